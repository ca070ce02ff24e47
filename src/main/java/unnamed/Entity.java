package unnamed;

// SKELETON: to be written.
public class Entity extends Sprite {
    public int getZ() { return 0; }
    public int getHalfWidth() { return 0; }
    public int getHalfHeight() { return 0; }
    public int getHalfDepth() { return 0; }
    public int getHitRate() { return 0; }
    public long getCritRate() { return 0; }
}
