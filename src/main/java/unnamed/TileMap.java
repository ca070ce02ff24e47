package unnamed;

// SKELETON: to be written.
public class TileMap extends Widget {
    public int getWidthInTiles() { return 5; }
    public int getHeightInTiles() { return 5; }
    public int getTileWidth() { return 8; }
    public int getTileHeight() { return 8; }
}
