/*
 * Cuts the word image into a grid of 13x13 cells, numbered row by row, and draws one cell by id.
 * The singleton is built during class initialisation and reads the image size at that point, so
 * ImageAssets.loadImages must run before TileGrid is first used.
 */
package game;

import unnamed.OffsetGraphics;

public final class TileGrid implements OffsetTable {

    private static final TileGrid instance = new TileGrid();
    // source offsets of each 13x13 glyph in the word image
    private short[][] cells;

    private TileGrid() {
        // Integer division drops partial cells at the right and bottom edges. With a 130-wide
        // image there are 10 columns, so id 23 maps to (39, 26).
        int columns = ImageAssets.getInstance().word.getWidth() / 13;
        int rows = ImageAssets.getInstance().word.getHeight() / 13;
        this.cells = new short[columns * rows][2];
        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i][0] = (short) ((i % columns) * 13);
            this.cells[i][1] = (short) ((i / columns) * 13);
        }
    }

    public static final void drawTile(OffsetGraphics g, byte id, int x, int y) {
        // id is a signed byte, so only cells 0 to 127 are reachable; an id outside cells throws
        // ArrayIndexOutOfBoundsException.
        g.drawImageRegion(ImageAssets.getInstance().word, instance.cells[id][0], instance.cells[id][1], 13, 13, 0, x, y, 0);
    }
}
