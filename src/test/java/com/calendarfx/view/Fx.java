/*
 * Starts the JavaFX platform once when the class loads, with implicit exit turned off so that
 * hiding a test's stage does not end the toolkit. It then runs each action on the FX thread and
 * waits for the result.
 */
package com.calendarfx.view;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/**
 * Starts the JavaFX toolkit once and runs test code on its thread.
 */
public final class Fx {

    public interface Action {
        void run() throws Exception;
    }

    static {
        Platform.startup(() -> Platform.setImplicitExit(false));
    }

    public static void run(Action action) throws Exception {
        FutureTask<Void> task = new FutureTask<>(() -> {
            action.run();
            return null;
        });
        Platform.runLater(task);
        // Blocks for up to 30 seconds. An exception from the action comes back wrapped in an
        // ExecutionException, and a slow action throws TimeoutException.
        task.get(30, TimeUnit.SECONDS);
    }

    public static void click(Node node) {
        // A synthetic single click with the primary button at 0,0, fired straight at the node
        // without hit testing.
        node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null));
    }
}
