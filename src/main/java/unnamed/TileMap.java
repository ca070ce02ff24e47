/*
 * Passes loading, unloading and drawing to a MiniMapLayer built from the template number, and
 * sizes the widget to its tile grid. The layer loads through onShow when a panel adds the widget,
 * but unload has to be called separately, as NewGameScene's onExit does.
 */
package unnamed;

/**
 * The stage's minimap: a grid of tiles from one MiniMapLayer, loaded when shown and unloaded when
 * the scene is left. It takes no keys.
 */
public class TileMap extends Widget {

    private final int widthInTiles;
    private final int heightInTiles;
    private final int tileWidth;
    private final int tileHeight;
    private final MiniMapLayer layer;

    public TileMap(int widthInTiles, int heightInTiles, int tileWidth, int tileHeight, int template) {
        this.widthInTiles = widthInTiles;
        this.heightInTiles = heightInTiles;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        // For example, 5 tiles of 8 pixels give 40, which NewGameScene uses to put the map 4
        // pixels from the right edge.
        width = widthInTiles * tileWidth;
        height = heightInTiles * tileHeight;
        // Being unfocusable keeps it ticking under a Scene while it never takes keys.
        setFocusable(false);
        layer = new MiniMapLayer(this, template);
    }

    public int getWidthInTiles() {
        return widthInTiles;
    }

    public int getHeightInTiles() {
        return heightInTiles;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    protected void onShow(Panel parent) {
        layer.load();
    }

    public void unload() {
        layer.unload();
    }

    public void paint(OffsetGraphics g) {
        // Draws the whole grid, starting from tile 0,0.
        layer.draw(g, x, y, 0, 0, widthInTiles, heightInTiles);
    }
}
