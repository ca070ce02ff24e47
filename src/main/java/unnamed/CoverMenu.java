/*
 * Draws the seven title-menu entries as rows of glyphs and marks one as selected. Each entry is a
 * CoverWord built from the matching TitleScreen glyph row and placed at x 120, with rows 27 pixels
 * apart. setSelection gives the chosen entry state 0 and every other entry state 1. paint uses
 * that state to pick which of the two glyph sheets each entry is drawn from. TitleScreen calls
 * setSelection whenever its arrow moves, and it also toggles this widget's visibility.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class CoverMenu
extends Widget {
    private CoverWord[] words;
    /**
     * Holds coverWord0.png and coverWord1.png; the array index equals a CoverWord state, so state
     * 0 entries use the first sheet and state 1 entries the second.
     */
    private Image[] wordImages = new Image[2];

    public CoverMenu() {
        for (int i = 0; i < 2; ++i) {
            this.wordImages[i] = ImageLoader.loadImage(new StringBuffer().append("coverWord").append(String.valueOf(i)).append(".png").toString());
        }
        // One entry per row of TitleScreen's glyph table. Every entry starts in state 0 until
        // setSelection runs; TitleScreen calls setSelection(0) right after constructing this menu.
        this.words = new CoverWord[7];
        this.words[0] = new CoverWord(TitleScreen.getMenuWords()[0], 0);
        // Rows step down by 27 pixels from y 71, so entry 3 sits at 71 + 3 * 27 = 152;
        // TitleScreen's arrow moves by the same 27-pixel step.
        this.words[0].setPosition(120, 71);
        this.words[1] = new CoverWord(TitleScreen.getMenuWords()[1], 0);
        this.words[1].setPosition(120, 98);
        this.words[2] = new CoverWord(TitleScreen.getMenuWords()[2], 0);
        this.words[2].setPosition(120, 125);
        this.words[3] = new CoverWord(TitleScreen.getMenuWords()[3], 0);
        this.words[3].setPosition(120, 152);
        this.words[4] = new CoverWord(TitleScreen.getMenuWords()[4], 0);
        this.words[4].setPosition(120, 179);
        this.words[5] = new CoverWord(TitleScreen.getMenuWords()[5], 0);
        this.words[5].setPosition(120, 206);
        this.words[6] = new CoverWord(TitleScreen.getMenuWords()[6], 0);
        this.words[6].setPosition(120, 233);
    }

    public final void setSelection(int index) {
        // Every case rewrites all seven entries, so no earlier highlight survives. An index
        // outside 0 to 6 matches no case and leaves the previous states unchanged. The same glyph
        // rows are passed back, so only the state changes.
        switch (index) {
            case 0: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 0);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 1: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 0);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 2: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 0);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 3: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 0);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 4: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 0);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 5: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 0);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 1);
                break;
            }
            case 6: {
                this.words[0].setFrames(TitleScreen.getMenuWords()[0], 1);
                this.words[1].setFrames(TitleScreen.getMenuWords()[1], 1);
                this.words[2].setFrames(TitleScreen.getMenuWords()[2], 1);
                this.words[3].setFrames(TitleScreen.getMenuWords()[3], 1);
                this.words[4].setFrames(TitleScreen.getMenuWords()[4], 1);
                this.words[5].setFrames(TitleScreen.getMenuWords()[5], 1);
                this.words[6].setFrames(TitleScreen.getMenuWords()[6], 0);
            }
        }
    }

    public final void paint(OffsetGraphics g) {
        // Nothing is drawn while TitleScreen has hidden this menu, for example when an options,
        // help, about or exit panel opens.
        if (this.isVisible()) {
            for (int i = 0; i < this.words.length; ++i) {
                // Each entry's state selects its sheet; a state other than 0 or 1 would index past
                // the two-element array and throw.
                this.words[i].draw(g, this.wordImages[CoverWord.getState(this.words[i])]);
            }
        }
    }
}
