/*
 * Places SpeedAgenda's children from left to right: a tray, then a drawer holding the bound source
 * view, then the selected page view. How wide the page is depends on the drawer's visibility and
 * the drawer mode together, and every change to either calls requestLayout so that layoutChildren
 * places the children again. A tray click toggles the drawer by default, and the tray action
 * methods let callers replace or add click handlers.
 */
package impl.com.calendarfx.view;

import com.calendarfx.view.SpeedAgenda;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.SkinBase;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Region;

/**
 * Skin of SpeedAgenda: a tray at the left edge, a drawer with the source view and the selected
 * page. A FIXED drawer stands beside the page, a FLOATING one lies over it.
 */
public class SpeedSkin extends SkinBase<SpeedAgenda> {

    public enum Mode { FIXED, FLOATING }

    private final Region tray = new Region();
    private final BorderPane borderPane = new BorderPane();
    /**
     * Toggles on the drawer's current visibility, so two clicks bring it back to where it started.
     */
    private final EventHandler<MouseEvent> defaultAction = evt -> {
        if (borderPane.isVisible()) {
            close();
        } else {
            open();
        }
    };
    private Mode drawerMode = Mode.FIXED;

    public SpeedSkin(SpeedAgenda agenda) {
        super(agenda);
        tray.getStyleClass().add("tray");
        agenda.getSourceView().bind(agenda);
        borderPane.setCenter(agenda.getSourceView());
        borderPane.getStyleClass().add("drawer");
        // The children are rebuilt whenever the selected page changes, so the old page view leaves
        // the scene graph. The drawer is added last so it paints above the page in FLOATING mode.
        agenda.selectedPageProperty().addListener(it -> showSelectedPage());
        showSelectedPage();
        addDefaultAction();
    }

    private void showSelectedPage() {
        getChildren().setAll(tray, getSkinnable().getSelectedPageView(), borderPane);
    }

    @Override
    protected void layoutChildren(double x, double y, double w, double h) {
        double trayWidth = tray.prefWidth(h);
        // A hidden drawer takes no width. For example, with a tray 40 wide and a drawer 200 wide,
        // an open FIXED drawer puts the page at x+240, while FLOATING puts it at x+40, under the
        // drawer.
        double drawerWidth = borderPane.isVisible() ? borderPane.prefWidth(h) : 0;
        double pageX = trayWidth + (drawerMode == Mode.FIXED ? drawerWidth : 0);
        tray.resizeRelocate(x, y, trayWidth, h);
        borderPane.resizeRelocate(x + trayWidth, y, drawerWidth, h);
        getSkinnable().getSelectedPageView().resizeRelocate(x + pageX, y, w - pageX, h);
    }

    public Node getBorderPane() {
        return borderPane;
    }

    public void open() {
        borderPane.setVisible(true);
        getSkinnable().requestLayout();
    }

    public void close() {
        borderPane.setVisible(false);
        getSkinnable().requestLayout();
    }

    public Mode getDrawerMode() {
        return drawerMode;
    }

    public void changeDrawerMode(Mode mode) {
        drawerMode = mode;
        getSkinnable().requestLayout();
    }

    /**
     * The mode is set before the visibility, and each step requests its own layout.
     */
    public void smallLayout() {
        changeDrawerMode(Mode.FLOATING);
        close();
    }

    public void mediumLayout() {
        changeDrawerMode(Mode.FIXED);
        open();
    }

    public void addTrayAction(EventHandler<MouseEvent> event) {
        tray.addEventHandler(MouseEvent.MOUSE_CLICKED, event);
    }

    public void removeTrayAction(EventHandler<MouseEvent> event) {
        tray.removeEventHandler(MouseEvent.MOUSE_CLICKED, event);
    }

    /**
     * Removing the default handler leaves the drawer open or closed as it is; only open and close
     * change it after that.
     */
    public void removeDefaultAction() {
        removeTrayAction(defaultAction);
    }

    public void addDefaultAction() {
        addTrayAction(defaultAction);
    }
}
