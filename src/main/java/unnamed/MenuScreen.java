/*
 * load reads the strings table and fills a Catalog with its label from string 0 and ten key and
 * value pairs from strings 1 to 20. From those pairs it builds a selectable ListMenu that fills
 * the space between the bars. The up and down keys move the selection. paint clears the screen,
 * draws the border, centres the catalog's text in the top bar and draws the list. unload clears
 * and drops all three objects, so every show starts from a fresh load.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Screen 0: the catalog's rows in a scrolling list
public final class MenuScreen extends BaseScreen {
    private Strings strings;

    private Catalog catalog;

    public ListMenu list;

    public int load() {
        try {
            strings = new Strings();

            // String 0 is the catalog's label, 1 to 20 its rows, each a key then its value
            catalog = new Catalog();
            catalog.label = strings.get(0);

            // i runs 1, 3, … 19, pairing string i with string i + 1, so the table needs at least
            // 21 lines.
            for (int i = 1; i < 21; i += 2) {
                catalog.keys.addElement(strings.get(i));
                catalog.values.addElement(strings.get(i + 1));
            }

            String[] labels = new String[catalog.keys.size()];
            String[] values = new String[catalog.values.size()];
            catalog.keys.copyInto(labels);
            catalog.values.copyInto(values);

            int top = Layout.topBarHeight + Layout.margin;

            // On a 220-pixel-high screen, top is 28 and the height is 220 - 20 - 8 - 28 = 164; the
            // width is the screen width less both margins.
            list = new ListMenu(top, Layout.margin, GameMain.height - Layout.bottomBarHeight - Layout.margin - top, GameMain.width - Layout.margin * 2, 6);
            list.selectable = true;
            list.setItems(labels, values);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    public void unload() {
        // Each object is checked for null because load may have stopped before building it.
        if (list != null) {
            list.clear();
        }

        if (catalog != null) {
            catalog.clear();
        }

        if (strings != null) {
            strings.release();
        }

        strings = null;

        catalog = null;
        list = null;
    }

    public void onKeyPress(int key) {
        // key is a set of bits, so up and down can both be held and both moves are made.
        if ((key & KEY_UP) != 0) {
            list.moveUp();
        }

        if ((key & KEY_DOWN) != 0) {
            list.moveDown();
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

        GameMain.graphics.setColor(0xFFFFFF);
        GameMain.graphics.setFont(Font.getDefaultFont());
        // With a 16-pixel line height, y = (20 - 16) / 2 = 2, which centres the text in the top
        // bar.
        GameMain.graphics.drawString(catalog.toString(), GameMain.width / 2, (Layout.topBarHeight - Layout.lineHeight) / 2, Graphics.TOP | Graphics.HCENTER);

        list.drawList(GameMain.graphics, (int) delta);
    }

    public void onHide() {

    }
}
