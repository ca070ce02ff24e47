package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A list of ListItems on an SDK page: type 0 a list, type 1 a row of dialog buttons. index is
 * the selected item; the page hears of it through listener.
 */
public class ListPanel extends Widget {
    public int type;
    public Font font;
    public boolean framed = true;
    public boolean focused;
    public int index;
    public boolean useSecondKey;
    public Callback callback;
    // The box drawn behind and around the items: the panel's bounds.
    public int boxX, boxY, boxWidth, boxHeight;
    private final Vector items = new Vector();

    /**
     * Run by onFire before the key is read.
     */
    public interface Callback {
        void call();
    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        boxX = x;
        boxY = y;
        boxWidth = width;
        boxHeight = height;
    }

    public void append(ListItem item) {
        item.list = this;
        items.addElement(item);
    }

    public void select(int i) {
        index = i;
        updateSelection();
    }

    public ListItem getFocusedItem() {
        return items.isEmpty() ? null : (ListItem) items.elementAt(index);
    }

    /**
     * Tells the listener which item is current as the list takes the focus.
     */
    public void activate() {
        listener.onItemEvent(this, index);
    }

    /**
     * Keeps index on an item: below the first it stays first, past the last it stays last.
     */
    protected void updateSelection() {
        if (index < 0) {
            index = 0;
        } else if (index >= items.size()) {
            index = items.size() - 1;
        }
    }

    /**
     * Fire chooses the selected item.
     */
    protected void onFire() {
        if (GameState.keyCode == Canvas.FIRE) {
            listener.onItemEvent(this, index);
        }
    }

    /**
     * A tap on an item selects it and tells the listener.
     */
    public void onPointerPressed() {
        for (int i = 0; i < items.size(); i++) {
            if (((ListItem) items.elementAt(i)).isTouched()) {
                select(i);
                listener.onItemEvent(this, index);
                return;
            }
        }
    }

    public void paintBar(Graphics g) {
        g.setFont(font);
        if (framed) {
            g.setColor(0x3296d4);
            g.drawRect(boxX, boxY, boxWidth - 1, boxHeight - 1);
        }
        for (int i = 0; i < items.size(); i++) {
            ListItem item = (ListItem) items.elementAt(i);
            item.paintLabel(g);
            item.paintLabelOverlay(g, i);
        }
    }
}
