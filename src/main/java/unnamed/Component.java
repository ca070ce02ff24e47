package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen SDK page: its bounds, content rectangle, soft-key label indexes, font and
 * items. App's canvas paints it, its items after it, and hands it keys and taps.
 */
public abstract class Component {
    public int left, top, width = GameState.screenWidth, height = GameState.screenHeight;
    public int contentX, contentY, contentWidth, contentHeight;
    public int leftIndex, rightIndex;
    public Font font = Utils.mainFont;
    public Vector items = new Vector();

    public abstract void paint(Graphics g);

    public abstract void onPointerPressed();

    /**
     * The soft keys (99, 98) are the page's own; any other key goes to the focused list.
     */
    public void handleSoftKeys() {
        if (GameState.keyCode == 99 || GameState.keyCode == 98) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.elementAt(i);
            if (item instanceof ListPanel && ((ListPanel) item).focused) {
                ((ListPanel) item).onFire();
                return;
            }
        }
    }
}
