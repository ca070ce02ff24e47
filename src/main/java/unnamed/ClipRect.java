/*
 * Holds a clip area's position and size in four final fields, fixed once the constructor sets
 * them.
 */
package unnamed;

/**
 * A clip rectangle saved by OffsetGraphics.saveClip.
 */
public final class ClipRect {

    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ClipRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
