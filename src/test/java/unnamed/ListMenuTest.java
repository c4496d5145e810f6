/*
 * Tests ListMenu scrolling and selection. The game is started once through GameRun before any
 * test, so the lcdui classes run inside the emulator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class ListMenuTest {
    @BeforeClass
    public static void startGame() throws Exception {
        GameRun.start();
    }

    // A list with room for three rows, holding five
    private static ListMenu list(boolean selectable) {
        // visibleCount is set after construction, so the window is three rows whatever the font
        // height is.
        ListMenu list = new ListMenu(0, 0, 100, 100, 0);
        list.visibleCount = 3;
        list.selectable = selectable;
        list.setItems(new String[]{"a", "b", "c", "d", "e"}, new String[]{"1", "2", "3", "4", "5"});
        return list;
    }

    @Test
    public void setItemsClampsTheVisibleRowsToTheRowsGiven() {
        ListMenu list = new ListMenu(0, 0, 100, 100, 0);
        list.visibleCount = 3;
        list.setItems(new String[]{"a", "b"}, new String[]{"1", "2"});
        // Only two rows are given, so the three visible rows clamp to 2.
        assertEquals(2, list.visibleCount);
    }

    @Test
    public void plainListScrollsItsViewAndStopsAtTheEnds() {
        // In a plain list, down scrolls the view and leaves the selection alone; with 5 rows and 3
        // visible, topIndex stops at 5 - 3 = 2.
        ListMenu list = list(false);

        for (int i = 0; i < 4; i++) {
            list.moveDown();
        }
        assertEquals(2, list.topIndex);
        assertEquals(0, list.getSelectedIndex());

        for (int i = 0; i < 4; i++) {
            list.moveUp();
        }
        assertEquals(0, list.topIndex);
    }

    @Test
    public void selectableListMovesTheSelectionAndScrollsAtTheEdge() {
        ListMenu list = list(true);

        // The selection first moves within the window: two presses reach row 2, the window's last
        // row, with no scrolling.
        list.moveDown();
        list.moveDown();
        assertEquals(2, list.getSelectedIndex());
        assertEquals(0, list.topIndex);

        for (int i = 0; i < 4; i++) {
            list.moveDown();
        }
        // The selection stops at the last row, 4, and the view scrolls to 4 - 3 + 1 = 2.
        assertEquals(4, list.getSelectedIndex());
        assertEquals(2, list.topIndex);

        list.moveUp();
        list.moveUp();
        assertEquals(2, list.topIndex);
        // A move up from row 2, the window's top row, scrolls the view to 1.
        list.moveUp();
        assertEquals(1, list.topIndex);
        for (int i = 0; i < 4; i++) {
            list.moveUp();
        }
        assertEquals(0, list.getSelectedIndex());
        assertEquals(0, list.topIndex);
    }

    @Test
    public void movesDoNothingWithNoItems() {
        // An empty list leaves both indexes at 0.
        ListMenu list = new ListMenu(0, 0, 100, 100, 0);
        list.selectable = true;
        list.moveDown();
        list.moveUp();
        assertEquals(0, list.getSelectedIndex());
        assertEquals(0, list.topIndex);
    }
}
