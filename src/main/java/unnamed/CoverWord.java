/*
 * One menu entry that draws its glyph indices as cells cut from a single strip image, large or
 * small depending on its state.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class CoverWord
extends Widget {
    private byte[] frames;
    private int state;

    public CoverWord(byte[] frames, int state) {
        this.frames = frames;
        this.state = state;
    }

    public final void setFrames(byte[] frames, int state) {
        this.frames = frames;
        this.state = state;
    }

    // state 0 draws the large highlighted glyphs, state 1 the small ones
    public final void draw(OffsetGraphics g, Image image) {
        int x = this.getX();
        int y = this.getY();
        if (this.state == 0) {
            int i = 0;
            while (i < this.frames.length) {
                // Glyph k is the 23 by 26 cell starting at x = k * 23 in the strip, so glyph 12
                // comes from x 276; the i-th glyph is drawn 23 * i pixels right of the widget.
                g.drawImageRegion(image, this.frames[i] * 23, 0, 23, 26, 0, x + i * 23, y, 0);
                ++i;
            }
        } else if (this.state == 1) {
            int i = 0;
            while (i < this.frames.length) {
                // Small cells are 18 by 20 and shifted 5 right and 2 down; a state other than 0 or
                // 1 draws nothing.
                g.drawImageRegion(image, this.frames[i] * 18, 0, 18, 20, 0, x + i * 18 + 5, y + 2, 0);
                ++i;
            }
        }
    }

    static int getState(CoverWord word) {
        return word.state;
    }
}
