package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Phase 0 shows a prompt answered with the soft keys. Phase 1 shows two logos for 2.5 s each, then
 * switches to screen 0.
 */
public final class SplashScreen extends BaseScreen {
    private MenuPanel panel;

    private Strings strings;

    private Image studioLogo;
    private Image abyssLogo;

    private int phase;

    private long startMillis;

    public int load() {
        try {
            strings = new Strings();
            Layout.init();

            // This is the screen height minus both bars and four text lines. Example: 220 − 20 −
            // 20 − 60 = 120.
            int splitHeight = GameMain.height - Layout.bottomBarHeight - Layout.topBarHeight - Layout.lineHeight * 4;

            panel = new MenuPanel(0, Layout.margin, 0, GameMain.width - Layout.margin, strings.get(24));
            // The first argument is the larger of the two values. Example: split 120, panel 50,
            // height 220 gives max(70, 100) = 100.
            panel.setBounds(Math.max(splitHeight - panel.getHeight(), GameMain.height - splitHeight), Layout.margin, splitHeight, GameMain.width - Layout.margin);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        phase = 0;

        return 0;
    }

    private void loadLogos() {
        phase = 1;
        // The clock starts before the images load, so load time counts toward the first 2.5 s.
        startMillis = System.currentTimeMillis();

        try {
            studioLogo = ResourceLoader.load("/data/interface/R176x220/fishlabs_logo.png");
            abyssLogo = ResourceLoader.load("/data/interface/R176x220/abyss_logo.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fields are checked for null because load only prints failures, which can leave some unset.
     */
    public void unload() {
        if (panel != null) {
            panel.release();
        }

        if (strings != null) {
            strings.release();
        }

        strings = null;

        panel = null;

        studioLogo = null;
        abyssLogo = null;
    }

    /**
     * Either soft key moves to phase 1, so later presses are ignored. SOFT1 turns soundState 4
     * back into 0; SOFT2 sets it to 4.
     */
    public void onKeyPress(int key) {
        if (phase == 0) {
            if ((key & KEY_SOFT1) != 0) {
                if (GameMain.soundState == 4) {
                    GameMain.soundState = 0;
                    GameMain.stateMachine.setState(GameMain.soundState);
                }

                loadLogos();
            }

            if ((key & KEY_SOFT2) != 0) {
                GameMain.soundState = 4;
                loadLogos();
            }
        }
    }

    public void onKeyRelease(int key) {
    }

    public void onTick(long frameTime) {
    }

    public void onShow() {

    }

    public void paint() {
        Layout.fillBackground(GameMain.graphics, GameMain.width, GameMain.height);
        Layout.drawBorder(GameMain.graphics, GameMain.width, GameMain.height);

        if (phase == 0) {
            panel.draw(GameMain.graphics, (int) delta);

            String[] buttons = new String[]{
                    strings.get(22),
                    "",
                    strings.get(23)
            };

            Layout.drawButtons(buttons, (keyFlags & KEY_SOFT1) != 0, (keyFlags & KEY_SELECT) != 0, (keyFlags & KEY_SOFT2) != 0);

            for (int i = 0; i < buttons.length; i++) {
                buttons[i] = null;
            }
        } else {
            // Each logo is shown for 2.5 seconds before moving on
            if (System.currentTimeMillis() - startMillis < 2500) {
                GameMain.graphics.drawImage(studioLogo, GameMain.width / 2, GameMain.height / 2, Graphics.VCENTER | Graphics.HCENTER);
            } else if (System.currentTimeMillis() - startMillis < 5000) {
                GameMain.graphics.drawImage(abyssLogo, GameMain.width / 2, GameMain.height / 2, Graphics.VCENTER | Graphics.HCENTER);
            } else {
                // This is called on every paint after 5 s, until the screen changes.
                GameMain.screenManager.show(0);
            }
        }
    }

    public void onHide() {

    }
}
