package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts the game as the emulator does, in the test's own process, and presses its keys
final class GameRun {
    static void start() throws Exception {
        // The system class loader lets the test read the same GameMain statics the game sets.
        Headless.main(new String[]{"--usesystemclassloader", "unnamed.GameMain"});
        // The splash must show within 10 seconds.
        waitForScreen(SplashScreen.class, 10000);
    }

    // Presses and releases a key, then waits until the canvas has handled both
    static void press(int keyCode) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);

        final CountDownLatch handled = new CountDownLatch(1);
        // callSerially runs on the event thread after the two queued key events.
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
            public void run() {
                handled.countDown();
            }
        });
        // The wait lasts at most 5 seconds, and its result is not checked.
        handled.await(5, TimeUnit.SECONDS);
    }

    static void waitForScreen(Class screen, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;

        // screenManager stays null until startApp has run.
        while (GameMain.screenManager == null || !screen.isInstance(GameMain.screenManager.current)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(screen.getName() + " not shown in " + millis + " ms");
            }

            Thread.sleep(20);
        }
    }
}
