package unnamed;

import javax.microedition.lcdui.Image;

// A framed box of text rows: bottom and right are worked out from the height and width it is given
public class Component {
    public int top;
    public int left;
    public int bottom;
    public int right;

    public int rowHeight;
    public int visibleCount;

    public int topIndex;
    public int selectedIndex;
    public int arrowTime;

    public boolean showIcon;
    public Image image;

    public TextRenderer textRenderer;

    public Component(int top, int left, int height, int width, int spacing, boolean showIcon) {
        this.top = top;
        this.left = left;
        this.bottom = top + height;
        this.right = left + width;
        this.showIcon = showIcon;

        textRenderer = new TextRenderer();
        // rowHeight is the plain font's height plus spacing. With rowHeight 16 and height 100,
        // (100 - 6 + 2) / 18 gives 5 rows, because the last row needs no gap below it.
        rowHeight = textRenderer.getHeight() + spacing;

        // The rows that fit between the paddings, rowGap apart
        visibleCount = (height - 2 * Layout.paddingY + Layout.rowGap) / (rowHeight + Layout.rowGap);
    }
}
