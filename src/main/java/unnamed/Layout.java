/*
 * Holds the shared sizes in pixels, the default font's line height and three arrow sprites, all of
 * which init sets up. init must run before drawButtons or any use of lineHeight or the sprites,
 * because font and the sprites stay null until then. fillBackground and drawBorder paint the whole
 * screen and its top and bottom bar lines, drawFrame paints a filled and outlined box, and
 * drawButtons writes the soft-key labels into the bottom bar on GameMain.graphics.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Sizes, colours and drawing of the parts every screen shares
public final class Layout {
    public static final int margin = 8;
    public static final int paddingX = 4;
    public static final int paddingY = 3;
    public static final int rowGap = 2;
    public static final int topBarHeight = 20;
    public static final int bottomBarHeight = 20;

    public static int lineHeight;

    public static Sprite arrowFrame1;
    public static Sprite arrowFrame2;
    public static Sprite arrowFrame3;

    private static Font font;

    public static void init() throws java.io.IOException {
        font = Font.getDefaultFont();
        lineHeight = font.getHeight();

        // The scroll arrow's three frames stand side by side in one image
        Image arrow = ResourceLoader.load("/data/interface/R176x220/arrow.png");
        // Each frame is a third of the image, so an image 30 pixels wide gives 10-pixel frames;
        // the first sprite keeps the default frame 0.
        int frameWidth = arrow.getWidth() / 3;

        arrowFrame1 = new Sprite(arrow, frameWidth, arrow.getHeight());
        arrowFrame2 = new Sprite(arrow, frameWidth, arrow.getHeight());
        arrowFrame2.setFrame(1);
        arrowFrame3 = new Sprite(arrow, frameWidth, arrow.getHeight());
        arrowFrame3.setFrame(2);
    }

    public static void fillBackground(Graphics g, int width, int height) {
        g.setColor(0x001A33);
        g.fillRect(0, 0, width, height);
    }

    public static void drawBorder(Graphics g, int width, int height) {
        g.setColor(0x3399CC);
        // drawRect covers width + 1 pixels, so width - 1 keeps the right and bottom edges on the
        // screen.
        g.drawRect(0, 0, width - 1, height - 1);
        // The two lines separate the top and bottom bars from the area between them.
        g.drawLine(0, topBarHeight, width - 1, topBarHeight);
        g.drawLine(0, height - bottomBarHeight, width - 1, height - bottomBarHeight);
    }

    public static void drawFrame(int top, int left, int bottom, int right, Graphics g) {
        g.setColor(0x003366);
        g.fillRect(left, top, right - left, bottom - top);
        g.setColor(0x66CCFF);
        // drawRect reaches one pixel further than fillRect, so the outline lies on the fill's
        // right and bottom edges rather than inside them.
        g.drawRect(left, top, right - left, bottom - top);
    }

    // The soft-button bar: left, middle and right label, each drawn pressed while its key is held
    public static void drawButtons(String[] labels, boolean leftPressed, boolean middlePressed, boolean rightPressed) {
        Graphics g = GameMain.graphics;
        boolean[] pressed = new boolean[]{leftPressed, middlePressed, rightPressed};
        // These are the anchors for the left, middle and right labels.
        int[] xs = new int[]{margin, GameMain.width / 2, GameMain.width - margin};
        // Centres the text in the bottom bar: with a height of 220 and a 16-pixel font, y = 220 -
        // 20 + 2 = 202.
        int y = GameMain.height - bottomBarHeight + (bottomBarHeight - font.getHeight()) / 2;

        g.setFont(font);

        for (int i = 0; i < labels.length; i++) {
            // An empty label leaves its slot blank, with no highlight even when pressed.
            if (labels[i].length() == 0) {
                continue;
            }

            int labelWidth = font.stringWidth(labels[i]);
            // Left label starts at its x, the middle one is centred on it, the right one ends there
            int x = xs[i] - labelWidth * i / 2;

            if (pressed[i]) {
                g.setColor(0x66CCFF);
                // The highlight extends 2 pixels beyond the text on each side and 1 pixel above
                // and below it.
                g.fillRect(x - 2, y - 1, labelWidth + 4, font.getHeight() + 2);
                // The pressed label is drawn in the background colour so it shows against the
                // highlight.
                g.setColor(0x001A33);
            } else {
                g.setColor(0xFFFFFF);
            }

            g.drawString(labels[i], x, y, Graphics.TOP | Graphics.LEFT);
        }
    }
}
