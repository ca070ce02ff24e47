package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Label for the right dialog button, MenuLabel's twin: it starts at the middle of the owner.
 */
final class RightMenuLabel extends ListItem {

    RightMenuLabel(MenuScreen owner, String text, Font f) {
        super(0, text, f);
        x = owner.width / 2;
    }

    /**
     * Focused item in a focused list: blue fill with white text. Focused in an unfocused list:
     * white fill with black text. Otherwise: black text only.
     */
    public final void paintLabel(Graphics g) {
        boolean lit = list.getFocusedItem() == this;
        if (lit) {
            g.setColor(list.focused ? 0x3296d4 : 0xffffff);
            g.fillRect(x, y + 1, width, height - 1);
        }
        g.setColor(lit && list.focused ? 0xffffff : 0);
        g.drawString(text, x + width / 2, y + ((height - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.HCENTER);
    }
}
