package game;

import unnamed.OffsetGraphics;

public final class LargeNumberSprite extends NumberSprite {

    public LargeNumberSprite(String text, int x, int y, int yOffset) {
        // 32 | 8 is 40, which sets bits 8 and 32, so paint puts the right and bottom edges at (x,
        // y).
        super(text, 32 | 8, x, y, yOffset);
    }

    public final void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        g.drawImageRegion(ImageAssets.getInstance().numberLj, digit * 24, 0, 24, 27, 0, x, y, 0);
    }

    public final int getCharWidth() {
        return 24;
    }

    public final int getCharHeight() {
        return 27;
    }
}
