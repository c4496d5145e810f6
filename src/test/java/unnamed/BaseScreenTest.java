/*
 * Checks BaseScreen's key flags and timer bookkeeping on a SplashScreen built directly, without
 * the game running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class BaseScreenTest {
    @Test
    public void numberKeysShareTheDirectionBitsAndAReleaseClearsOnlyItsBit() {
        SplashScreen screen = new SplashScreen();
        // Each number key is paired with a direction code and with the bit both should set; a
        // press by number followed by a release by direction code must leave no flags.
        int[] numberKeys = {Canvas.KEY_NUM2, Canvas.KEY_NUM4, Canvas.KEY_NUM5, Canvas.KEY_NUM6, Canvas.KEY_NUM8};
        int[] directionKeys = {-1, -3, -5, -4, -2};
        int[] bits = {BaseScreen.KEY_UP, BaseScreen.KEY_LEFT, BaseScreen.KEY_SELECT, BaseScreen.KEY_RIGHT, BaseScreen.KEY_DOWN};

        for (int i = 0; i < bits.length; i++) {
            screen.keyPressed(numberKeys[i]);
            assertEquals(bits[i], screen.keyFlags);
            screen.keyReleased(directionKeys[i]);
            assertEquals(0, screen.keyFlags);
        }

        screen.keyPressed(Canvas.KEY_NUM2);
        // -7 sets KEY_SOFT2 and becomes lastKey, and releasing the number key afterwards clears
        // only the up bit.
        screen.keyPressed(-7);
        screen.keyReleased(Canvas.KEY_NUM2);
        assertEquals(BaseScreen.KEY_SOFT2, screen.keyFlags);
        assertEquals(-7, screen.lastKey);
    }

    @Test
    public void timeIsNotAccumulatedWhileFlag2IsSetAndClearingItRestartsTheClock() throws Exception {
        SplashScreen screen = new SplashScreen();
        screen.startTimer();
        long clock = GameMain.clock;

        Thread.sleep(20);
        screen.updateTimer();
        long running = screen.accumulated;
        // The first update puts at least 20 ms into both accumulated and the global clock.
        assertTrue(screen.delta >= 20);
        assertEquals(screen.delta, running);
        assertEquals(clock + screen.delta, GameMain.clock);

        screen.updateKeys(2L, 0L);
        Thread.sleep(20);
        screen.updateTimer();
        assertEquals(running, screen.accumulated);
        assertEquals(clock + running + screen.delta, GameMain.clock);

        Thread.sleep(20);
        screen.updateKeys(0L, 2L);
        assertEquals(1, screen.delta);
        assertEquals(screen.frameTime, screen.prevFrameTime);
        screen.updateTimer();
        assertTrue(screen.delta < 20);
        assertEquals(running + screen.delta, screen.accumulated);
    }
}
