package unnamed;

/**
 * A body in the arena: x/y on the ground, z height, a box of half sizes, and hit and crit rates
 * out of 10000.
 */
public class Entity extends Sprite {

    protected int z;
    protected int halfWidth;
    protected int halfHeight;
    protected int halfDepth;
    protected int hitRate;
    protected long critRate;

    public int getZ() {
        return z;
    }

    public int getHalfWidth() {
        return halfWidth;
    }

    public int getHalfHeight() {
        return halfHeight;
    }

    public int getHalfDepth() {
        return halfDepth;
    }

    public int getHitRate() {
        return hitRate;
    }

    public long getCritRate() {
        return critRate;
    }
}
