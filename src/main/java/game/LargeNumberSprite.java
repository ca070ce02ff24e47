/*
 * A number that stays in place, drawn with the 24x27 glyphs of numberLj.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.OffsetGraphics;

public final class LargeNumberSprite extends NumberSprite {

    public LargeNumberSprite(String text, int x, int y, int yOffset) {
        // Paint puts the right and bottom edges at (x, y).
        super(text, Graphics.RIGHT | Graphics.BOTTOM, x, y, yOffset);
    }

    public final void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        // The cell x is 24 times the index, so '%' (10) starts at 240. getCharWidth and
        // getCharHeight must match this strip, or paint's alignment and spacing shift.
        g.drawImageRegion(ImageAssets.getInstance().numberLj, digit * 24, 0, 24, 27, 0, x, y, 0);
    }

    public final int getCharWidth() {
        return 24;
    }

    public final int getCharHeight() {
        return 27;
    }
}
