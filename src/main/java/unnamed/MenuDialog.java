package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A framed list of names, one row each; up/down move the selection, fire or left soft hands the
 * selected name to the owner, right soft closes it when cancelable.
 */
public class MenuDialog extends DialogBase {

    private SoftKeyScreen owner;
    private String[] names;
    private TextLabel[] items;
    private boolean cancelable;
    private int selected;
    private int rowHeight;

    public MenuDialog(SoftKeyScreen owner, String[] names, int x, int y, int width, int height, boolean cancelable) {
        super(x, y, width, height, "确定", cancelable ? "返回" : null);
        this.owner = owner;
        this.names = names;
        this.cancelable = cancelable;
        // Rows share the height inside a 4-pixel margin; each name is centred in its row.
        rowHeight = (height - 8) / names.length;
        items = new TextLabel[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = new TextLabel(names[i], width >> 1, 4 + i * rowHeight + ((rowHeight - Fonts.defaultFont.getHeight()) >> 1), Graphics.TOP | Graphics.HCENTER, 0x646464, 0xffffff, true);
            add(items[i]);
        }
    }

    public TextLabel getItem(int i) {
        return items[i];
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void paint(OffsetGraphics g) {
        super.paint(g);
        if (isVisible()) {
            g.setColor(0xb8a878);
            g.drawRect(getX() + 6, getY() + 4 + selected * rowHeight, getWidth() - 13, rowHeight - 1);
        }
    }

    public boolean onKeyPressed(int type, int key) {
        if (type == 1) {
            switch (key) {
                case 1:
                case 0x800:
                    selected = (selected + names.length - 1) % names.length;
                    return true;
                case 2:
                case 0x20000:
                    selected = (selected + 1) % names.length;
                    return true;
                case 16:
                case 32:
                case 0x4000:
                    owner.onMenuItem(this, names[selected]);
                    return true;
                case 64:
                    if (cancelable) {
                        close();
                    }
                    return true;
            }
        }
        return super.onKeyPressed(type, key);
    }
}
