/*
 * A number sprite using the 8x8 glyphs of numberSmall, with the inherited anchor and offset
 * layout.
 */
package game;

import unnamed.OffsetGraphics;

public final class SmallNumberSprite extends NumberSprite {

    public SmallNumberSprite(String digits, int anchor, int x, int y, int yOffset) {
        super(digits, anchor, x, y, yOffset);
    }

    public final void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        // digit << 3 is digit times 8, so '+' (11) starts at x = 88.
        g.drawImageRegion(ImageAssets.getInstance().numberSmall, digit << 3, 0, 8, 8, 0, x, y, 0);
    }

    public final int getCharWidth() {
        return 8;
    }

    public final int getCharHeight() {
        return 8;
    }
}
