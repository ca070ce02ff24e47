/*
 * Keeps one image and paints all of it at the sprite's position and anchor. The sprite's size is
 * copied from the image, so the anchor lines up with the drawn region.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Draws one image at its anchor point.
 */
public class ImageSprite extends Sprite {

    Image image;

    public ImageSprite(Image image) {
        setImage(image);
    }

    public final void setImage(Image image) {
        this.image = image;
        // A null image keeps the previous width and height, and paint then draws nothing.
        if (image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
    }

    public void paint(OffsetGraphics g) {
        if (image != null) {
            drawRegion(g, 0, 0, width, height, 0, getX(), getY(), getAnchor());
        }
    }

    public final void drawRegion(OffsetGraphics g, int srcX, int srcY, int w, int h, int trans, int x, int y, int anchor) {
        g.drawImageRegion(image, srcX, srcY, w, h, trans, x, y, anchor);
    }
}
