/*
 * Draws the 9 by 13 pixel top-left region of menuArrow.png at the widget's position, with
 * transform 0.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class MenuArrow
extends Widget {
    private Image arrowImage = ImageLoader.loadImage("menuArrow.png");
    private int transform = 0;

    public MenuArrow(int type) {
    }

    public final void paint(OffsetGraphics g) {
        int x = this.getX();
        int y = this.getY();
        g.drawImageRegion(this.arrowImage, 0, 0, 9, 13, this.transform, x, y, 0);
    }
}
