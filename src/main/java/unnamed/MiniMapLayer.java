/*
 * Builds a small tile grid from one of 29 hard-coded layouts, chosen by a template number in the
 * constructor, and draws it using frames cut from a single image. The grid is sized to the owner
 * TileMap's width and height in tiles. That map also supplies the tile width and height in pixels,
 * used both to slice the image into frames and to space the drawn cells. The expected order is
 * construct, then load to read the image and compute each frame's source corner, then draw as
 * often as needed, then unload to drop the image. draw does nothing while the layer is unloaded.
 * getTile and setTile read and change single cells at any time, with x as the first index and y as
 * the second.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Represents a layer of a MiniMap.
 */
public final class MiniMapLayer {


    /**
     * Owner map. It is read for its size in tiles when the grid is built, and for its tile size in
     * pixels in both load and draw. It stays null if the template matches no case.
     */
    private TileMap map;

    /**
     * Resource name handed to ImageLoader in load. Every template sets this same name, so layouts
     * differ only in which frames they place, never in the image they draw from.
     */
    private String imagePath;
    /**
     * Image which contains frames of the tiles.
     */
    private Image image;
    /**
     * Layer tiles.
     */
    private short[][] tiles;
    /**
     * Pairs of x and y of the frames in the image.
     */
    private int[][] sourceRects;

    /**
     * Creates new instance of the MiniMapLayer.
     *
     * @param map             owner map
     * @param template        index of the predefined tile layout
     */
    public MiniMapLayer(TileMap map, int template) {
        // Every case stores the map, sets the image path and allocates the grid at the map's full
        // width and height, then fills cells starting from [0][0]. Any cell a case leaves out
        // keeps the default 0 and is later drawn with frame 0. A template outside 0 to 28 matches
        // no case, so map, imagePath and tiles all stay null. Each case also needs the map to be
        // at least as large as the block it fills; otherwise the first out-of-range assignment
        // throws ArrayIndexOutOfBoundsException.
        switch (template) {
            case 0:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                // The first index is x and runs over the width, and the second is y and runs over
                // the height. This matches the tiles[x][y] lookups in getTile, setTile and draw.
                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                // Template 0 fills a block 2 cells wide and 3 high, so the map must be at least 2
                // by 3 tiles.
                tiles[0][0] = 3;
                tiles[0][1] = 4;
                tiles[0][2] = 0;
                tiles[1][0] = 5;
                tiles[1][1] = 7;
                tiles[1][2] = 14;
                break;
            // Template 1 fills a block 3 wide and 3 high.
            case 1:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 3;
                tiles[0][1] = 4;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 7;
                tiles[1][2] = 8;
                tiles[2][0] = 5;
                tiles[2][1] = 9;
                tiles[2][2] = 7;
                break;
            // Templates 2, 3 and 4 each fill a block 4 wide and 3 high with different values, so
            // they need a map at least 4 by 3.
            case 2:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 13;
                tiles[1][2] = 10;
                tiles[2][0] = 8;
                tiles[2][1] = 14;
                tiles[2][2] = 8;
                tiles[3][0] = 5;
                tiles[3][1] = 9;
                tiles[3][2] = 7;
                break;
            case 3:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 3;
                tiles[0][1] = 4;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 13;
                tiles[1][2] = 10;
                tiles[2][0] = 5;
                tiles[2][1] = 9;
                tiles[2][2] = 10;
                tiles[3][0] = 14;
                tiles[3][1] = 14;
                tiles[3][2] = 2;
                break;
            case 4:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 9;
                tiles[3][2] = 7;
                break;
            // Template 5 fills a 4 by 4 block. Template 25 writes exactly the same values, so a
            // change to one is not seen in the other.
            case 5:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 6;
                tiles[0][2] = 14;
                tiles[0][3] = 14;
                tiles[1][0] = 8;
                tiles[1][1] = 5;
                tiles[1][2] = 6;
                tiles[1][3] = 14;
                tiles[2][0] = 12;
                tiles[2][1] = 6;
                tiles[2][2] = 12;
                tiles[2][3] = 6;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                break;
            // Template 6 fills a block 5 wide and 3 high, so the map must be at least 5 tiles
            // wide. Template 26 repeats it value for value.
            case 6:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 10;
                tiles[1][2] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 11;
                tiles[3][2] = 7;
                tiles[4][0] = 14;
                tiles[4][1] = 2;
                tiles[4][2] = 14;
                break;
            // Template 7 fills a 4 by 4 block. Templates 10 to 14 and 17 also fill 4 by 4 blocks,
            // each with its own values.
            case 7:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 5;
                tiles[2][3] = 7;
                tiles[3][0] = 5;
                tiles[3][1] = 7;
                tiles[3][2] = 14;
                tiles[3][3] = 14;
                break;
            // Template 8 fills a block 5 wide and 4 high. Template 24 repeats it cell for cell.
            case 8:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 6;
                tiles[0][2] = 14;
                tiles[0][3] = 14;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 14;
                tiles[1][3] = 14;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 11;
                tiles[2][3] = 6;
                tiles[3][0] = 8;
                tiles[3][1] = 4;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                tiles[4][0] = 5;
                tiles[4][1] = 7;
                tiles[4][2] = 14;
                tiles[4][3] = 14;
                break;
            // Template 9 matches template 6 in tiles[0] to tiles[2], differs in one cell of
            // tiles[3], and sets nothing at tiles[4]. Those cells stay 0 if the map is that wide.
            case 9:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 10;
                tiles[1][2] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 9;
                tiles[3][2] = 7;
                break;
            case 10:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 9;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 5;
                tiles[1][2] = 11;
                tiles[1][3] = 7;
                tiles[2][0] = 12;
                tiles[2][1] = 11;
                tiles[2][2] = 7;
                tiles[2][3] = 14;
                tiles[3][0] = 5;
                tiles[3][1] = 7;
                tiles[3][2] = 14;
                tiles[3][3] = 14;
                break;
            case 11:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                break;
            case 12:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 8;
                tiles[1][3] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 7;
                tiles[2][2] = 12;
                tiles[2][3] = 7;
                tiles[3][0] = 5;
                tiles[3][1] = 9;
                tiles[3][2] = 7;
                tiles[3][3] = 14;
                break;
            case 13:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 8;
                tiles[2][2] = 12;
                tiles[2][3] = 7;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 7;
                tiles[3][3] = 14;
                break;
            case 14:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[0][3] = 14;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 12;
                tiles[1][3] = 6;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                break;
            // Template 15 fills a block 5 wide and 4 high, as do templates 16, 19, 20 and 23 with
            // their own values.
            case 15:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 7;
                tiles[1][2] = 8;
                tiles[1][3] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 14;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 12;
                tiles[3][1] = 6;
                tiles[3][2] = 12;
                tiles[3][3] = 10;
                tiles[4][0] = 5;
                tiles[4][1] = 13;
                tiles[4][2] = 13;
                tiles[4][3] = 7;
                break;
            case 16:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 14;
                tiles[0][1] = 4;
                tiles[0][2] = 6;
                tiles[0][3] = 14;
                tiles[1][0] = 4;
                tiles[1][1] = 10;
                tiles[1][2] = 5;
                tiles[1][3] = 6;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 4;
                tiles[2][3] = 7;
                tiles[3][0] = 12;
                tiles[3][1] = 13;
                tiles[3][2] = 10;
                tiles[3][3] = 14;
                tiles[4][0] = 5;
                tiles[4][1] = 9;
                tiles[4][2] = 7;
                tiles[4][3] = 14;
                break;
            // Template 17 matches template 11 in tiles[0] to tiles[2]; only tiles[3] holds
            // different values.
            case 17:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 2;
                tiles[3][1] = 5;
                tiles[3][2] = 7;
                tiles[3][3] = 2;
                break;
            // Template 18 fills a block 4 wide and 5 high, so it needs a map at least 5 tiles
            // tall. Template 27 repeats it exactly.
            case 18:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 11;
                tiles[0][4] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 12;
                tiles[1][3] = 10;
                tiles[1][4] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 12;
                tiles[2][2] = 10;
                tiles[2][3] = 12;
                tiles[2][4] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 13;
                tiles[3][4] = 7;
                break;
            case 19:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 14;
                tiles[0][1] = 14;
                tiles[0][2] = 4;
                tiles[0][3] = 6;
                tiles[1][0] = 4;
                tiles[1][1] = 11;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 8;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 12;
                tiles[3][1] = 10;
                tiles[3][2] = 12;
                tiles[3][3] = 10;
                tiles[4][0] = 5;
                tiles[4][1] = 13;
                tiles[4][2] = 13;
                tiles[4][3] = 7;
                break;
            case 20:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 6;
                tiles[0][2] = 4;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 8;
                tiles[2][2] = 12;
                tiles[2][3] = 10;
                tiles[3][0] = 8;
                tiles[3][1] = 8;
                tiles[3][2] = 8;
                tiles[3][3] = 8;
                tiles[4][0] = 5;
                tiles[4][1] = 7;
                tiles[4][2] = 5;
                tiles[4][3] = 7;
                break;
            // Templates 21 and 22 fill full 5 by 5 blocks, the largest here, so they need a map of
            // at least 5 by 5 tiles.
            case 21:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 11;
                tiles[0][4] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 12;
                tiles[1][4] = 7;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 12;
                tiles[2][3] = 7;
                tiles[2][4] = 14;
                tiles[3][0] = 8;
                tiles[3][1] = 12;
                tiles[3][2] = 7;
                tiles[3][3] = 14;
                tiles[3][4] = 14;
                tiles[4][0] = 5;
                tiles[4][1] = 7;
                tiles[4][2] = 14;
                tiles[4][3] = 14;
                tiles[4][4] = 14;
                break;
            case 22:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 11;
                tiles[0][4] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 13;
                tiles[1][3] = 13;
                tiles[1][4] = 10;
                tiles[2][0] = 8;
                tiles[2][1] = 8;
                tiles[2][2] = 14;
                tiles[2][3] = 14;
                tiles[2][4] = 8;
                tiles[3][0] = 8;
                tiles[3][1] = 12;
                tiles[3][2] = 11;
                tiles[3][3] = 11;
                tiles[3][4] = 10;
                tiles[4][0] = 5;
                tiles[4][1] = 13;
                tiles[4][2] = 13;
                tiles[4][3] = 13;
                tiles[4][4] = 7;
                break;
            case 23:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 13;
                tiles[1][3] = 10;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 14;
                tiles[2][3] = 2;
                tiles[3][0] = 8;
                tiles[3][1] = 12;
                tiles[3][2] = 11;
                tiles[3][3] = 6;
                tiles[4][0] = 5;
                tiles[4][1] = 13;
                tiles[4][2] = 13;
                tiles[4][3] = 7;
                break;
            // Same values as template 8, cell for cell.
            case 24:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 6;
                tiles[0][2] = 14;
                tiles[0][3] = 14;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 14;
                tiles[1][3] = 14;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 11;
                tiles[2][3] = 6;
                tiles[3][0] = 8;
                tiles[3][1] = 4;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                tiles[4][0] = 5;
                tiles[4][1] = 7;
                tiles[4][2] = 14;
                tiles[4][3] = 14;
                break;
            // Same values as template 5, cell for cell.
            case 25:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 6;
                tiles[0][2] = 14;
                tiles[0][3] = 14;
                tiles[1][0] = 8;
                tiles[1][1] = 5;
                tiles[1][2] = 6;
                tiles[1][3] = 14;
                tiles[2][0] = 12;
                tiles[2][1] = 6;
                tiles[2][2] = 12;
                tiles[2][3] = 6;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 7;
                break;
            // Same values as template 6, cell for cell.
            case 26:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 6;
                tiles[1][0] = 12;
                tiles[1][1] = 10;
                tiles[1][2] = 8;
                tiles[2][0] = 12;
                tiles[2][1] = 13;
                tiles[2][2] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 11;
                tiles[3][2] = 7;
                tiles[4][0] = 14;
                tiles[4][1] = 2;
                tiles[4][2] = 14;
                break;
            // Same values as template 18, cell for cell.
            case 27:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 11;
                tiles[0][4] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 8;
                tiles[1][2] = 12;
                tiles[1][3] = 10;
                tiles[1][4] = 8;
                tiles[2][0] = 8;
                tiles[2][1] = 12;
                tiles[2][2] = 10;
                tiles[2][3] = 12;
                tiles[2][4] = 10;
                tiles[3][0] = 5;
                tiles[3][1] = 13;
                tiles[3][2] = 13;
                tiles[3][3] = 13;
                tiles[3][4] = 7;
                break;
            // Same values as template 21, cell for cell.
            case 28:
                this.map = map;
                imagePath = "ui_mini_map_background.img";

                tiles = new short[map.getWidthInTiles()][map.getHeightInTiles()];

                tiles[0][0] = 4;
                tiles[0][1] = 11;
                tiles[0][2] = 11;
                tiles[0][3] = 11;
                tiles[0][4] = 6;
                tiles[1][0] = 8;
                tiles[1][1] = 12;
                tiles[1][2] = 10;
                tiles[1][3] = 12;
                tiles[1][4] = 7;
                tiles[2][0] = 12;
                tiles[2][1] = 10;
                tiles[2][2] = 12;
                tiles[2][3] = 7;
                tiles[2][4] = 14;
                tiles[3][0] = 8;
                tiles[3][1] = 12;
                tiles[3][2] = 7;
                tiles[3][3] = 14;
                tiles[3][4] = 14;
                tiles[4][0] = 5;
                tiles[4][1] = 7;
                tiles[4][2] = 14;
                tiles[4][3] = 14;
                tiles[4][4] = 14;
                break;
        }
    }


    /**
     * Gets tile at the specified position.
     *
     * @param x x
     * @param y y
     * @return tile
     */
    public final short getTile(int x, int y) {
        // Returns the raw stored value, which may be negative after setTile. x must be below the
        // map's width in tiles and y below its height, or the array access throws. The grid is
        // null when the constructor matched no template.
        return tiles[x][y];
    }

    /**
     * Sets tile at the specified position.
     *
     * @param x x
     * @param y y
     * @param t tile
     */
    public final void setTile(int x, int y, int t) {
        // The int is narrowed to short, keeping only its low 16 bits. For example, 70000 is stored
        // as 4464, and 40000 as -25536, which draw would then skip as negative. Any non-negative
        // value must also be below the frame count computed by load, or draw will index past the
        // end of sourceRects.
        tiles[x][y] = (short) t;
    }

    /**
     * Draws given part of the map.
     *
     * @param g             the graphics
     * @param dxInPixels    x offset to move the drawn area
     * @param dyInPixels    y offset to move the drawn area
     * @param xIndexStart   x index to start drawing map from
     * @param yIndexStart   y index to start drawing map from
     * @param xIndexEndExcl x index to finish drawing map to. Tile with this index is NOT drawn.
     * @param yIndexEndExcl y index to finish drawing map to. Tile with this index is NOT drawn.
     */
    public final void draw(OffsetGraphics g, int dxInPixels, int dyInPixels, int xIndexStart, int yIndexStart, int xIndexEndExcl, int yIndexEndExcl) {
        // Drawing happens only after load has set both the image and the frame table. The bitwise
        // OR of the two end indices is negative if either end is negative and zero if both are
        // zero. So the test passes only when both ends are non-negative and at least one is
        // positive. For ends 0 and 3 it passes, and the x loop then runs no steps when xIndexStart
        // is 0.
        if (image != null && sourceRects != null && (xIndexEndExcl | yIndexEndExcl) > 0) {
            //Correct input.
            if (xIndexEndExcl < xIndexStart || yIndexEndExcl < yIndexStart) {
				//Nothing to draw.
				return;
			}

            //Used variables.
            int x = 0, y = 0, tile = 0;

            //Cached size of the tile.
            int tileW = map.getTileWidth();
            // Tile size is read from the map on each draw, while the frame corners were computed
            // from the tile size at load time. The two line up only if the map's tile size has not
            // changed in between.
            int tileH = map.getTileHeight();

            //Draw the map. Ignoring negative tiles.
            for (x = xIndexStart; x < xIndexEndExcl; x++) {
                // Offsets are measured from the first drawn cell, so that cell lands exactly at
                // dxInPixels, dyInPixels. With xIndexStart 2 and 16-pixel tiles, column 4 is drawn
                // 32 pixels to the right of that point.
                int dx = (x - xIndexStart) * tileW;
                // y is the inner loop, so cells are drawn column by column, top to bottom within
                // each column.
                for (y = yIndexStart; y < yIndexEndExcl; y++) {
                    int dy = (y - yIndexStart) * tileH;
                    // The range is not clamped to the grid, so every index from start up to the
                    // exclusive end must lie inside the map's dimensions.
                    tile = tiles[x][y];
                    // Only negative values are skipped, so cells a template never set still draw
                    // frame 0. To hide a cell, set it to a negative value with setTile.
                    if (tile >= 0) {
                        // The source corner comes from the frame table built in load, and the
                        // region is exactly one tile in size, so each cell copies exactly one
                        // frame.
                        g.drawImageRegion(image, sourceRects[tile][0], sourceRects[tile][1], tileW, tileH, 0, dxInPixels + dx, dyInPixels + dy, 0);
                    }
                }
            }
		}
	}

    /**
     * Loads resources needed for a map to be drawn.
     */
    public final void load() {
        // Calling load again replaces the image and rebuilds the frame table. The map and path
        // must be set, which holds only when the constructor matched a template.
        image = ImageLoader.loadImage(imagePath);
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();
        // Integer division drops any partial frame at the right and bottom edges. An image 70
        // pixels wide with 16-pixel tiles yields 4 frames per row, and its last 6 pixel columns
        // are never drawn.
        int numberOfFramesInRow = imageWidth / map.getTileWidth();
        int numberOfFramesInCol = imageHeight / map.getTileHeight();
        // The table gets one entry per whole frame, so with 4 frames per row and 3 rows, valid
        // tile values run from 0 to 11.
        sourceRects = new int[numberOfFramesInRow * numberOfFramesInCol][2];
        for (int iSource = 0; iSource < sourceRects.length; iSource++) {
            // Frames are numbered left to right, then top to bottom. With 4 frames per line, frame
            // 5 gives col 1 and row 1, so its source is (16, 16) for 16x16 tiles.
            int col = iSource % numberOfFramesInRow;
            int row = iSource / numberOfFramesInRow;
            // Each entry stores the pixel corner of its frame. Frame 9, with 4 frames per row,
            // sits at column 1, row 2, which is (16, 32) for 16 by 16 tiles.
            sourceRects[iSource][0] = col * map.getTileWidth();
            sourceRects[iSource][1] = row * map.getTileHeight();
        }
    }

    /**
     * Unloads resources needed for a map to be drawn.
     */
    public final void unload() {
        // Clearing both fields makes draw return without drawing until load is called again. The
        // tile grid and map are kept, so a later load restores the same picture, including any
        // cells changed with setTile.
        image = null;
        sourceRects = null;
    }
}
