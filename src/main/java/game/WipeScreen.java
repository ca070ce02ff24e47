/*
 * Screen transition built from a grid of 16x16 black squares that shrink away line by line to
 * reveal the scene. Each line is a row (modes 0 and 1) or a column (modes 2 and 3) with its own
 * progress from 0 to 8. Each update starts one more line and advances every line already started.
 * Once every line is filled it calls finish, which deactivates the sprite and tells the scene the
 * transition ended. Subclasses change the square through drawCell and the end action through
 * finish.
 */
package game;

import unnamed.GameEngine;
import unnamed.OffsetGraphics;
import unnamed.Sprite;

public class WipeScreen extends Sprite {

    private int columns;
    private int rows;
    private int revealed;
    private byte[] lineProgress;
    private int mode;

    /**
     * mode must be 0 to 3; any other value leaves lineProgress null, and update then throws
     * NullPointerException.
     */
    public WipeScreen(int mode) {
        this.mode = mode;
        // Screen sizes are cut to whole 16-pixel cells, so a 240x320 screen gives 15 columns and
        // 20 rows.
        columns = GameEngine.getInstance().getScreenWidth() / 16;
        rows = GameEngine.getInstance().getScreenHeight() / 16;

        switch (this.mode) {
            case 0:
            case 1:
                lineProgress = new byte[rows];
                break;
            case 2:
            case 3:
                lineProgress = new byte[columns];
                break;
        }
    }

    public void update() {
        int numFilled = 0;
        if (revealed < lineProgress.length) {
            revealed++;
        }

        for (int i = 0; i < revealed; i++) {
            if (lineProgress[i] < 8) {
                lineProgress[i]++;
            } else {
                numFilled++;
            }
        }

        // A line counts as filled only on the call after it reaches 8, so n lines finish on update
        // n + 8; 20 rows end on the 28th update.
        if (numFilled >= lineProgress.length) {
            finish();
        }
    }

    public void finish() {
        setActive(false);
        getScene().onTransitionEnd();
    }

    public void drawCell(OffsetGraphics g, int x, int y, int offset) {
        // The square's half-size is 8 - offset: offset 0 draws the full 16x16 cell and 8 draws
        // nothing.
        int dim = 8 - offset;
        g.fillRect(x - dim, y - dim, dim << 1, dim << 1);
    }

    public void paint(OffsetGraphics g) {
        // Moves the origin to the cell centres, so column j is centred at 16j + 8; the shift is
        // undone at the end.
        g.translate(8, 8);
        int x = 0;
        int y = 0;
        g.setColor(0);
        switch (mode) {
            case 0:
                y = GameEngine.getInstance().getScreenHeight() - 16;
                for (int i = 0; i < rows; i++) {
                    for (int j = 0; j < columns; j++) {
                        drawCell(g, j << 4, y, lineProgress[i]);
                    }
                    y -= 16;
                }
                break;
            case 1:
                for (int i = 0; i < rows; i++) {
                    for (int j = 0; j < columns; j++) {
                        drawCell(g, j << 4, y, lineProgress[i]);
                    }
                    y += 16;
                }
                break;
            case 2:
                x = GameEngine.getInstance().getScreenWidth() - 16;
                for (int i = 0; i < columns; i++) {
                    for (int j = 0; j < rows; j++) {
                        drawCell(g, x, j << 4, lineProgress[i]);
                    }
                    x -= 16;
                }
                break;
            case 3:
                for (int i = 0; i < columns; i++) {
                    for (int j = 0; j < rows; j++) {
                        drawCell(g, x, j << 4, lineProgress[i]);
                    }
                    x += 16;
                }
                break;
        }
        g.translate(-8, -8);
    }
}
