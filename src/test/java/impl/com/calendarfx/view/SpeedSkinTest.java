/*
 * Runs SpeedSkin through SpeedAgenda inside an 800 by 600 scene on the FX thread. It covers tray
 * clicks toggling the drawer, swapping the default action for a counting one, and placing the page
 * beside a FIXED drawer or under a FLOATING one.
 */
package impl.com.calendarfx.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calendarfx.view.Fx;
import com.calendarfx.view.SpeedAgenda;

import java.util.concurrent.atomic.AtomicInteger;

import javafx.collections.FXCollections;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;

import org.junit.jupiter.api.Test;

class SpeedSkinTest {

    private static SpeedAgenda showAgenda() {
        SpeedAgenda agenda = new SpeedAgenda(FXCollections.observableArrayList());
        new Scene(agenda, 800, 600);
        // applyCss creates the skin, so lookup finds the tray before any layout pass has run.
        agenda.applyCss();
        return agenda;
    }

    @Test
    void trayClickTogglesTheDrawerAndRunsTheAddedActions() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        EventHandler<MouseEvent> action = evt -> runs.incrementAndGet();
        Fx.run(() -> {
            SpeedAgenda agenda = showAgenda();
            Node tray = agenda.lookup(".tray");
            // The drawer starts visible, so the first click hides it and the second shows it
            // again.
            Fx.click(tray);
            assertFalse(agenda.getDrawerContent().isVisible());
            Fx.click(tray);
            assertTrue(agenda.getDrawerContent().isVisible());

            agenda.removeDefaultAction();
            agenda.addTrayAction(action);
            // With the default action removed, the click only runs the counter and the drawer
            // stays open.
            Fx.click(tray);
            assertTrue(agenda.getDrawerContent().isVisible());
            agenda.removeTrayAction(action);
            // With the counter removed, this click runs nothing, so the count stays at one. That
            // count is checked after Fx.run returns.
            Fx.click(tray);
        });
        assertEquals(1, runs.get());
    }

    @Test
    void fixedDrawerNarrowsThePageAndFloatingDrawerLiesOverIt() throws Exception {
        Fx.run(() -> {
            SpeedAgenda agenda = showAgenda();
            Node drawer = agenda.getDrawerContent();
            agenda.smallLayout();
            assertEquals(SpeedSkin.Mode.FLOATING, agenda.getDrawerMode());
            assertFalse(drawer.isVisible());
            agenda.open();
            agenda.layout();
            assertTrue(drawer.isVisible());
            // In FLOATING mode both the drawer and the page start right after the tray, so their x
            // positions match.
            assertEquals(drawer.getLayoutX(), agenda.getSelectedPageView().getLayoutX());

            agenda.close();
            agenda.mediumLayout();
            // Switching pages rebuilds the skin's children, which makes the week page a direct
            // child of the agenda.
            agenda.showWeekPage();
            agenda.layout();
            assertEquals(SpeedSkin.Mode.FIXED, agenda.getDrawerMode());
            assertTrue(drawer.isVisible());
            assertSame(agenda, agenda.getWeekPage().getParent());
            // In FIXED mode the page starts where the drawer ends, at the tray width plus the
            // drawer width.
            assertEquals(drawer.getLayoutX() + drawer.getLayoutBounds().getWidth(), agenda.getWeekPage().getLayoutX());
        });
    }
}
