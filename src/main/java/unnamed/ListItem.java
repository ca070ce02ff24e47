package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One entry of a ListPanel, drawn by paintLabel at its own place on the screen.
 */
public class ListItem extends Widget {
    public ListPanel list;
    public String text;
    public int indent;

    /**
     * type is the SDK's kind of entry; this toolkit has text entries only. The size fits the text
     * in f.
     */
    public ListItem(int type, String text, Font f) {
        this.text = text;
        width = f.stringWidth(text) + 8;
        height = f.getHeight() + 4;
    }

    /**
     * The selected entry of a focused list is blue with white text, any other black text.
     */
    public void paintLabel(Graphics g) {
        boolean lit = list.focused && list.getFocusedItem() == this;
        if (lit) {
            g.setColor(0x3296d4);
            g.fillRect(x, y, width, height);
        }
        g.setColor(lit ? 0xffffff : 0);
        g.drawString(text, x + indent, y + ((height - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Drawn over the label; value is the entry's place in the list. Plain entries add nothing.
     */
    public void paintLabelOverlay(Graphics g, int value) {
    }
}
