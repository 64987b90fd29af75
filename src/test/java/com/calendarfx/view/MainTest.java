/*
 * Starts Main on a new stage and checks the scene it builds: ten stylesheets, and inside the
 * root's first child a toggle button first and a SpeedAgenda second. With the button selected, a
 * tray click leaves the drawer shown; once the button is cleared, the next click leaves it hidden.
 */
package com.calendarfx.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.ToggleButton;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void startShowsAgendaAndToggleButtonThatTakesTheDefaultActionOff() throws Exception {
        Fx.run(() -> {
            Stage stage = new Stage();
            new Main().start(stage);
            assertEquals(10, stage.getScene().getStylesheets().size());
            Pane vBox = (Pane) ((Pane) stage.getScene().getRoot()).getChildren().get(0);
            ToggleButton button = (ToggleButton) vBox.getChildren().get(0);
            SpeedAgenda agenda = (SpeedAgenda) vBox.getChildren().get(1);
            // The tray is found through its style class, so a stylesheet-free lookup depends on
            // the skin having been created by start.
            Node tray = agenda.lookup(".tray");

            button.setSelected(true);
            Fx.click(tray);
            assertTrue(agenda.getDrawerContent().isVisible());
            button.setSelected(false);
            Fx.click(tray);
            assertFalse(agenda.getDrawerContent().isVisible());
            stage.hide();
        });
    }
}
