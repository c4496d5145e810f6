/*
 * Scrollable two-column list: labels drawn at the left and values at the right, showing
 * visibleCount rows from topIndex. setItems takes parallel arrays, drawList paints arrows, frame,
 * an optional centred image and rows, and moveUp and moveDown either scroll the window or move
 * selectedIndex while keeping it inside the window.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public final class ListMenu extends Component {
    private String[] labels;
    private String[] values;

    public boolean selectable;

    public ListMenu(int top, int left, int height, int width, int spacing) {
        super(top, left, height, width, spacing, false);
    }

    public final void setItems(String[] labels, String[] values) {
        // Stops the row loop reading past labels; for example visibleCount 5 with 3 labels becomes
        // 3. It only ever shrinks, and values must be at least as long as labels.
        if (visibleCount > labels.length) {
            visibleCount = labels.length;
        }

        this.labels = labels;
        // The arrays are kept by reference, not copied, so clear also empties the caller's arrays.
        this.values = values;
    }

    public final void drawList(Graphics g, int delta) {
        // Keeps arrowTime below 900 by subtracting once; for example 850 + 100 = 950 becomes 50.
        arrowTime += delta;

        if (arrowTime > 900) {
            arrowTime -= 900;
        }

        // Scroll arrows cycle through three frames, 300 ms each
        Sprite animatedArrow =
                (arrowTime < 300) ? Layout.arrowFrame1 : (arrowTime < 600) ? Layout.arrowFrame2 : Layout.arrowFrame3;

        // Arrows appear only when some rows are hidden: the up arrow if rows lie above topIndex,
        // and the down arrow (rotated 180 degrees) if rows lie below the window.
        if (visibleCount < labels.length) {
            if (topIndex > 0) {
                animatedArrow.setTransform(Sprite.TRANS_NONE);
                animatedArrow.setPosition((left + (right - left) / 2) - (animatedArrow.getWidth() / 2), (top - 1) - animatedArrow.getHeight());

                animatedArrow.paint(g);
            }

            if (topIndex + visibleCount < labels.length) {
                animatedArrow.setTransform(Sprite.TRANS_ROT180);
                animatedArrow.setPosition((left + (right - left) / 2) - (animatedArrow.getWidth() / 2), (bottom + 2));

                animatedArrow.paint(g);
            }
        }

        Layout.drawFrame(top, left, bottom, right, g);

        if (showIcon) {
            g.drawImage(image, left + (right - left) / 2, top + (bottom - top) / 2, Graphics.HCENTER | Graphics.VCENTER);
        }

        int yOff = 0;

        for (int i = topIndex; i < topIndex + visibleCount; i++) {
            // Style 0 marks the selected row only when selectable is true; every other row uses
            // style 1.
            if (i == selectedIndex && selectable) {
                textRenderer.setStyle(0);
            } else {
                textRenderer.setStyle(1);
            }

            // Row n is vertically centred at top + paddingY + n × (rowHeight + rowGap) +
            // rowHeight/2, minus half the text height and 1.
            textRenderer.drawString(
                    labels[i],
                    left + Layout.paddingX,
                    (top + Layout.paddingY) + (yOff * (rowHeight + Layout.rowGap)) + (rowHeight / 2) - (textRenderer.getHeight() / 2) - 1
            );

            // Concatenating with "" turns a null value into the text "null".
            textRenderer.drawString(
                    values[i] + "",
                    right - Layout.paddingX,
                    (top + Layout.paddingY) + (yOff * (rowHeight + Layout.rowGap)) + (rowHeight / 2) - (textRenderer.getHeight() / 2) - 1,
                    2
            );

            yOff++;
        }
    }

    public final void moveDown() {
        if (labels == null) {
            return;
        }

        if (!selectable) {
            // Without selection the window scrolls up to labels.length - visibleCount; for example
            // 10 labels with 4 visible stops at topIndex 6.
            if (topIndex < labels.length - visibleCount) {
                topIndex++;
            }
        } else {
            if (selectedIndex < labels.length - 1) {
                // When the selection sits on the last visible row, the window scrolls by one so
                // the selection stays in view.
                if (selectedIndex == topIndex + visibleCount - 1) {
                    topIndex++;
                }

                selectedIndex++;
            }
        }
    }

    public final void moveUp() {
        if (labels == null) {
            return;
        }

        if (!selectable) {
            if (topIndex > 0) {
                topIndex--;
            }
        } else {
            if (selectedIndex > 0) {
                // When the selection is on the first visible row, the window scrolls up first, and
                // topIndex is clamped so it never goes negative.
                if (selectedIndex == topIndex) {
                    topIndex--;

                    if (topIndex < 0) {
                        topIndex = 0;
                    }
                }

                selectedIndex--;
            }
        }
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void clear() {
        // Slots are set to null before the references are dropped, and this also clears the arrays
        // the caller passed to setItems.
        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                labels[i] = null;
            }

            labels = null;
        }

        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                values[i] = null;
            }

            values = null;
        }
    }
}
