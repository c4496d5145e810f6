/*
 * Passes every key press, key release and visibility change to whichever screen is current at that
 * moment, so input follows screen switches. On hiding it sends flags 2, 0 to updateKeys, and on
 * showing it sends 0, 2, which sets and then clears the flag that pauses the screen's timer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

// The full-screen canvas: hands each key code to the current screen
public final class MainCanvas extends GameCanvas {
    public Graphics graphics;

    public MainCanvas() {
        // With false, GameCanvas still delivers the keyPressed and keyReleased events for game
        // keys.
        super(false);
        setFullScreenMode(true);

        graphics = getGraphics();
    }

    protected void keyPressed(int keyCode) {
        GameMain.screenManager.current.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        GameMain.screenManager.current.keyReleased(keyCode);
    }

    protected void hideNotify() {
        GameMain.screenManager.current.updateKeys(2L, 0L);
    }

    protected void showNotify() {
        GameMain.screenManager.current.updateKeys(0L, 2L);
    }
}
