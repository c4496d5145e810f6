/*
 * Starts the game once and then drives it frame by frame. startApp builds the full-screen canvas
 * and copies its size and graphics into the statics every screen draws through. It then seeds the
 * state machine from soundState, shows the splash screen and starts the frame thread. Each frame
 * updates the current screen's timer, ticks it with its frame time, paints it, flushes the canvas
 * and sleeps 40 ms, so there are at most about 25 frames a second. destroyApp clears running, so
 * the loop ends after the frame it is in.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// The MIDlet the phone starts: creates the canvas and the shared objects, then runs the frame loop
public final class GameMain extends MIDlet implements Runnable {
    public static int width;
    public static int height;

    public static Graphics graphics;

    public static Random random = new Random();

    // The sound state: 0 sound on, 4 sound off
    public static int soundState = 4;

    public static StateMachine stateMachine;
    public static ScreenManager screenManager;

    public static long clock;

    private MainCanvas canvas;

    private boolean running;

    public static void updateClock(long delta) {
        clock += delta;
    }

    protected void startApp() {
        // startApp can be called again after a pause; returning here keeps a second canvas and a
        // second frame thread from being made.
        if (canvas != null) {
            return;
        }

        canvas = new MainCanvas();
        width = canvas.getWidth();
        height = canvas.getHeight();
        graphics = canvas.graphics;

        stateMachine = new StateMachine();
        stateMachine.setState(soundState);

        // Screen 0 is the one the splash hands on to; the splash stands at 1
        screenManager = new ScreenManager(new BaseScreen[]{
                new MenuScreen(),
                new SplashScreen()
        });
        screenManager.show(1);

        Display.getDisplay(this).setCurrent(canvas);

        running = true;
        new Thread(this).start();
    }

    public void run() {
        while (running) {
            // Read afresh each frame, since show can replace current between frames.
            BaseScreen screen = screenManager.current;

            screen.updateTimer();
            screen.onTick(screen.frameTime);
            screen.paint();

            canvas.flushGraphics();

            try {
                Thread.sleep(40);
            } catch (InterruptedException ex) {
                // An interrupt ends the loop without clearing running.
                return;
            }
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        running = false;
    }
}
