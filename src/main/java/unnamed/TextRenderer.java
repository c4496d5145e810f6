package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Draws text on GameMain.graphics: style 0 for the selected row, 1 for the others
public final class TextRenderer {
    public Font font;

    private int color;

    /**
     * Style 1 is the starting style, so Component's rowHeight uses the plain font.
     */
    public TextRenderer() {
        setStyle(1);
    }

    public final void setStyle(int style) {
        // Any style but 0 gives the plain font in white.
        font = Font.getFont(Font.FACE_SYSTEM, (style == 0) ? Font.STYLE_BOLD : Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        color = (style == 0) ? 0xFFCC00 : 0xFFFFFF;
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final void drawString(String text, int x, int y) {
        drawString(text, x, y, 0);
    }

    // Align 2 draws the text right-aligned at x
    public final void drawString(String text, int x, int y, int align) {
        // Font and colour are set on every call because the Graphics is shared.
        GameMain.graphics.setFont(font);
        GameMain.graphics.setColor(color);
        // Any align but 2 draws left-aligned.
        GameMain.graphics.drawString(text, x, y, Graphics.TOP | ((align == 2) ? Graphics.RIGHT : Graphics.LEFT));
    }
}
