/*
 * Splits the text into lines once, in the constructor, filling each line greedily while its width
 * in the renderer's font stays within the panel width less both paddings. getHeight gives the
 * height those lines need, so a caller can size the panel and then place it with setBounds. draw
 * centres the lines vertically in the frame, and release empties them.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

// A framed panel showing a text, word-wrapped to its width
public final class MenuPanel extends Component {
    private Vector lines;

    public MenuPanel(int top, int left, int bottom, int right, String text) {
        super(top, left, bottom - top, right - left, 0, false);

        lines = new Vector();

        int maxWidth = right - left - 2 * Layout.paddingX;
        String line = "";
        int start = 0;

        // Each pass takes the text up to the next space, so two spaces in a row give an empty word
        // that adds one more space to the line.
        while (start < text.length()) {
            int end = text.indexOf(' ', start);

            if (end < 0) {
                end = text.length();
            }

            String word = text.substring(start, end);
            String longer = (line.length() == 0) ? word : line + " " + word;

            // A word only starts a new line when the current line already holds something, so a
            // word wider than the panel sits alone on a line of its own.
            if (line.length() > 0 && textRenderer.font.stringWidth(longer) > maxWidth) {
                lines.addElement(line);
                line = word;
            } else {
                line = longer;
            }

            start = end + 1;
        }

        // Empty text yields no lines, which makes getHeight return just 2 * paddingY.
        if (line.length() > 0) {
            lines.addElement(line);
        }
    }

    // The height the wrapped text needs
    public final int getHeight() {
        return lines.size() * rowHeight + 2 * Layout.paddingY;
    }

    public final void setBounds(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public final void draw(Graphics g, int delta) {
        Layout.drawFrame(top, left, bottom, right, g);

        // If the lines are taller than the box, y starts above top.
        int y = top + (bottom - top - lines.size() * rowHeight) / 2;

        for (int i = 0; i < lines.size(); i++) {
            textRenderer.drawString((String) lines.elementAt(i), left + Layout.paddingX, y + i * rowHeight);
        }
    }

    public final void release() {
        lines.removeAllElements();
    }
}
