package game;

import unnamed.OffsetGraphics;

public final class LargeFloatingNumberSprite extends FloatingNumberSprite {

    public LargeFloatingNumberSprite(String text, int anchor, int x, int y, int yOffset) {
        // Passes anchor 3 (bits 1 and 2), so the text is centred on (x, y) in both axes.
        super(text, 3, x, y, yOffset);
    }

    public final void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        g.drawImageRegion(ImageAssets.getInstance().numberLarge, digit * 14, 0, 14, 20, 0, x, y, 0);
    }

    public final int getCharWidth() {
        return 14;
    }

    public final int getCharHeight() {
        return 20;
    }
}
