/*
 * A menu-dialog button that paints its own text centred in the left half of the owner screen. It
 * paints a blue highlight when it is the list's focused item and the list has focus. When it is
 * the focused item but the list lacks focus, it paints a white background.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class MenuLabel extends ListItem {
    private MenuScreen owner;

    MenuLabel(MenuScreen owner, String text, Font f) {
        super(0, text, f);
        this.owner = owner;
    }

    public final void paintLabel(Graphics g) {

        // If this label has focus
        if (list.getFocusedItem() == this) {
            if (list.focused) {
                g.setColor(0x3296d4);
                g.fillRect(owner.width / 50 + 2, y + 1, width, height - 1);

                g.setColor(0xffffff);
                // The centre x is the left inset (owner.width / 50 + 2) plus half the button
                // width: with owner.width 240 that is 6 + (120 - 4 - 2) / 2 = 63, and y centres
                // the font in the label height.
                g.drawString(text, owner.width / 50 + 2 + (owner.width / 2 - owner.width / 50 - 2) / 2, y + ((height - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.HCENTER);
                return;
            }
            // Draw white background & black string
            g.setColor(0xffffff);
            g.fillRect(owner.width / 50 + 2, y + 1, width, height - 1);
        }
        g.setColor(0);
        g.drawString(text, owner.width / 50 + 2 + (owner.width / 2 - owner.width / 50 - 2) / 2, y + ((height - g.getFont().getHeight()) >> 1), Graphics.TOP | Graphics.HCENTER);
    }

    public final void paintLabelOverlay(Graphics g2, int value) {
    }
}
