package io.gitee.qq1134380223.guishellcore.application;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Test helper: runs code on the JavaFX thread and waits for the window that a start opens.
 */
public class Fx {
    public static <T> T call(Callable<T> callable) throws Exception {
        FutureTask<T> task = new FutureTask<>(callable);
        Platform.runLater(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    /**
     * Runs start in a daemon thread, since a JavaFX launch blocks, and waits for its first window.
     */
    public static Stage launch(Runnable start) throws Exception {
        Thread thread = new Thread(start);
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 600; i++) {
            try {
                Optional<Window> window = call(() -> Window.getWindows().stream().filter(Window::isShowing).findFirst());
                if (window.isPresent()) {
                    return (Stage) window.get();
                }
            } catch (IllegalStateException toolkitNotStartedYet) {
                // launch has not started the toolkit yet
            }
            Thread.sleep(100);
        }
        throw new AssertionError("窗口没有打开");
    }

    public static void click(Node node) {
        Event.fireEvent(node, new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, false, false, false, null));
    }

    /**
     * The first Text shown inside node, depth first.
     */
    public static String text(Node node) {
        if (node instanceof Text) {
            return ((Text) node).getText();
        }
        if (node instanceof Parent) {
            for (Node child : ((Parent) node).getChildrenUnmodifiable()) {
                String text = text(child);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
