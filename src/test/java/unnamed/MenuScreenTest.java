/*
 * Drives the running game. It answers the splash's sound question with the soft key -7, waits for
 * the menu, then presses down (-2) and checks that the selection moves from row 0 to row 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuScreenTest {
    @BeforeClass
    public static void startGame() throws Exception {
        GameRun.start();
    }

    @Test
    public void afterNoOnTheSplashDownMovesTheSelection() throws Exception {
        // As if the sound had been on: No switches it off
        GameMain.soundState = 0;
        GameRun.press(-7);
        // -7 on the splash sets soundState to 4.
        assertEquals(4, GameMain.soundState);

        GameRun.waitForScreen(MenuScreen.class, 8000);
        ListMenu list = ((MenuScreen) GameMain.screenManager.current).list;
        assertEquals(0, list.getSelectedIndex());

        GameRun.press(-2);

        assertEquals(1, list.getSelectedIndex());
    }
}
