/*
 * Against the started game, answering yes with -6 on the splash sets both soundState and the state
 * machine to 0. The menu then appears no sooner than 5 seconds later. Also checks how MenuPanel
 * wraps its text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class SplashScreenTest {
    @BeforeClass
    public static void startGame() throws Exception {
        GameRun.start();
    }

    @Test
    public void yesSwitchesSoundOnThenBothLogosHandOnToScreen0() throws Exception {
        assertTrue(GameMain.screenManager.current instanceof SplashScreen);
        // Relies on the sound being off, as GameMain starts it.
        assertEquals(4, GameMain.soundState);

        long answered = System.currentTimeMillis();
        GameRun.press(-6);

        assertEquals(0, GameMain.soundState);
        assertEquals(0, GameMain.stateMachine.state);

        GameRun.waitForScreen(MenuScreen.class, 8000);
        // Both logos together take at least 5000 ms after the answer.
        assertTrue(System.currentTimeMillis() - answered >= 5000);
    }

    @Test
    public void panelWrapsItsTextToItsWidth() {
        Font font = new TextRenderer().font;
        // The exact width for two words plus both paddings.
        int twoWords = font.stringWidth("aaaa aaaa") + 2 * Layout.paddingX;

        // At that width two words fit on a line, giving 2 lines; one pixel less leaves each word
        // alone on its line, giving 3.
        assertEquals(lines(2), new MenuPanel(0, 0, 0, twoWords, "aaaa aaaa aaaa").getHeight());
        assertEquals(lines(3), new MenuPanel(0, 0, 0, twoWords - 1, "aaaa aaaa aaaa").getHeight());
        // A word wider than the panel stands alone on its line
        assertEquals(lines(2), new MenuPanel(0, 0, 0, twoWords, "aaaabbbbccccdddd e").getHeight());
    }

    private static int lines(int count) {
        // lineHeight stands for the panel's rowHeight, since the panel is built with no spacing.
        return count * Layout.lineHeight + 2 * Layout.paddingY;
    }
}
