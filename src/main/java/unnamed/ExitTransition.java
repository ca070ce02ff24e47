package unnamed;

import game.WipeScreen;

/**
 * Covers the screen, then stops the engine, which ends the MIDlet.
 */
public class ExitTransition extends WipeScreen {

    public ExitTransition() {
        super(0);
    }

    /**
     * Grows instead of shrinking, as LoadingScreen's cells do, so the screen goes black.
     */
    public void drawCell(OffsetGraphics g, int x, int y, int offset) {
        g.fillRect(x - offset, y - offset, offset << 1, offset << 1);
    }

    public void finish() {
        GameEngine.getInstance().requestStop();
    }
}
