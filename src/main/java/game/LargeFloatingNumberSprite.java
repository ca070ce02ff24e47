/*
 * A floating number drawn with the 14x20 glyphs of numberLarge and always centred on its point. It
 * inherits the rising motion and self-deactivation.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.OffsetGraphics;

public final class LargeFloatingNumberSprite extends FloatingNumberSprite {

    public LargeFloatingNumberSprite(String text, int anchor, int x, int y, int yOffset) {
        // Ignores anchor: the text is always centred on (x, y) in both axes.
        super(text, Graphics.HCENTER | Graphics.VCENTER, x, y, yOffset);
    }

    public final void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        // Glyph n is the 14-pixel cell at x = 14n, so '+' (index 11) starts at 154.
        g.drawImageRegion(ImageAssets.getInstance().numberLarge, digit * 14, 0, 14, 20, 0, x, y, 0);
    }

    public final int getCharWidth() {
        return 14;
    }

    public final int getCharHeight() {
        return 20;
    }
}
