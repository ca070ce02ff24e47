/*
 * Draws a string of digits, '%' and '+' as glyphs cut from a horizontal image strip. The text is
 * converted once into glyph indices. paint then lays the glyphs out left to right from a point
 * aligned by the anchor flags and lifted by yOffset. Subclasses change the strip and cell size by
 * overriding drawDigit, getCharWidth and getCharHeight, and animated subclasses move the text by
 * changing yOffset.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.OffsetGraphics;
import unnamed.Sprite;

public class NumberSprite extends Sprite implements OffsetTable {

    private byte[] digits;
    private int anchor;
    /**
     * Pixels subtracted from the y position when painting, so positive values lift the text.
     */
    private int yOffset;

    protected NumberSprite(String text, int anchor, int x, int y, int yOffset) {
        this.anchor = anchor;
        setPosition(x, y);
        this.yOffset = yOffset;
        setDigits(text);
    }

    public final int getYOffset() {
        return yOffset;
    }

    public final void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * Replaces the glyphs; text must not be null. Other characters are not checked and map to c -
     * '0', so a '-' from a negative number gives index -3.
     */
    public final void setDigits(String text) {
        int length = text.length();
        digits = new byte[length];

        // glyph indices: '0'-'9' -> 0-9, '%' -> 10, '+' -> 11
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            switch (c) {
                case '%':
                    digits[i] = 10;
                    break;
                case '+':
                    digits[i] = 11;
                    break;
                default:
                    digits[i] = (byte) (c - '0');
                    break;
            }
        }
    }

    public static final NumberSprite createText(String text, int anchor, int x, int y, int yOffset) {
        return new NumberSprite(text, anchor, x, y, yOffset);
    }

    public static final NumberSprite createNumber(long number, int anchor, int x, int y, int yOffset) {
        // Uses the decimal form of the value, so 1500 becomes the four glyphs 1, 5, 0, 0.
        return new NumberSprite(String.valueOf(number), anchor, x, y, yOffset);
    }

    public int getCharWidth() {
        return 10;
    }

    public int getCharHeight() {
        return 11;
    }

    public final void paint(OffsetGraphics g) {
        int totalWidth = getCharWidth() * digits.length;
        int height = getCharHeight();
        int anchorX = getX();
        int anchorY = getY() - yOffset;

        // HCENTER wins over RIGHT; e.g. three 10-wide glyphs start 15 left of getX().
        if ((anchor & Graphics.HCENTER) != 0) {
            anchorX -= totalWidth >> 1;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            anchorX -= totalWidth;
        }

        // VCENTER wins over BOTTOM; yOffset is subtracted first, so a growing offset moves the text
        // up.
        if ((anchor & Graphics.VCENTER) != 0) {
            anchorY -= height >> 1;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            anchorY -= height;
        }

        int cursorX = anchorX;
        // Each glyph goes through the overridable drawDigit at the same y, one char width apart.
        for (int i = 0; i < digits.length; i++) {
            drawDigit(g, cursorX, anchorY, digits[i]);
            cursorX += getCharWidth();
        }
    }

    public void drawDigit(OffsetGraphics g, int x, int y, int digit) {
        // The default strip is numberMidd with 10x11 cells, glyph n at x = 10n; it is used by any
        // subclass that does not override drawDigit.
        g.drawImageRegion(ImageAssets.getInstance().numberMidd, digit * getCharWidth(), 0, getCharWidth(), getCharHeight(), 0, x, y, 0);
    }
}
