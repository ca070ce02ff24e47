/*
 * Describes one attack as an axis-aligned 3D box plus timing, damage, range and bonus values, tied
 * to the Entity that owns it. The constructor turns a center and half-extents into a minimum
 * corner and full sizes. overlaps tests that box against another entity's box, built the same way
 * from that entity's center and half-extents. rollHit and rollCrit draw a fresh
 * MathUtil.random(10000) value on each call and compare it with the owner's current rates, so
 * results follow any change in those rates.
 */
package unnamed;

import game.OffsetTable;

public final class AttackInfo
implements OffsetTable {
    public long fireTime;
    public long hitTime;
    public long castTime;
    public long recoverTime;
    public long cooldown;
    public long duration;
    public int damageMin;
    public int damageMax;
    public int rangeMin;
    public int rangeMax;
    public int levelBonus;
    public int stepBonus;
    private Entity owner;
    /**
     * Minimum corner of the box: a center of 100 with half-extent 10 gives 90 here and a size of
     * 20, so the box spans 90 to 110.
     */
    private int offsetX;
    private int offsetY;
    private int offsetZ;
    private int sizeX;
    private int sizeY;
    private int sizeZ;

    public AttackInfo(Entity owner, int centerX, int centerY, int centerZ, int halfX, int halfY, int halfZ, long fireTime, long hitTime, long castTime, long recoverTime, long cooldown, long duration, int damageMin, int damageMax, int levelBonus, int stepBonus, int rangeMin, int rangeMax) {
        this.owner = owner;
        this.offsetX = centerX - halfX;
        this.offsetY = centerY - halfY;
        this.offsetZ = centerZ - halfZ;
        this.sizeX = halfX << 1;
        this.sizeY = halfY << 1;
        this.sizeZ = halfZ << 1;
        this.fireTime = fireTime;
        this.hitTime = hitTime;
        this.castTime = castTime;
        this.recoverTime = recoverTime;
        this.cooldown = cooldown;
        this.duration = duration;
        this.damageMin = damageMin;
        this.damageMax = damageMax;
        this.levelBonus = levelBonus;
        this.stepBonus = stepBonus;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
    }

    public final boolean rollHit() {
        return MathUtil.random(10000) <= this.owner.getHitRate();
    }

    public final boolean rollCrit() {
        // A crit rate of zero or below never crits, because the rate check short-circuits before
        // any random draw.
        return this.owner.getCritRate() > 0L && MathUtil.random(10000) < this.owner.getCritRate();
    }

    public final boolean overlaps(Entity other) {
        int otherMinX = other.getX() - other.getHalfWidth();
        int otherMinY = other.getY() - other.getHalfHeight();
        int otherMinZ = other.getZ() - other.getHalfDepth();
        int otherSizeX = other.getHalfWidth() << 1;
        int otherSizeY = other.getHalfHeight() << 1;
        int otherSizeZ = other.getHalfDepth() << 1;
        int sizeX = this.sizeX;
        int sizeY = this.sizeY;
        int sizeZ = this.sizeZ;
        // A box with zero or negative size on any axis never overlaps anything, even if its corner
        // lies inside the other box.
        if (otherSizeX <= 0 || otherSizeY <= 0 || sizeX <= 0 || sizeY <= 0 || otherSizeZ <= 0 || sizeZ <= 0) {
            return false;
        }
        int minX = this.offsetX;
        int minY = this.offsetY;
        int minZ = this.offsetZ;
        // boxes that only touch on one axis count as apart
        if (otherMinZ + otherSizeZ >= otherMinZ && otherMinZ + otherSizeZ <= minZ || minZ + sizeZ >= minZ && minZ + sizeZ <= otherMinZ || otherMinX + otherSizeX >= otherMinX && otherMinX + otherSizeX <= minX || otherMinY + otherSizeY >= otherMinY && otherMinY + otherSizeY <= minY || minX + sizeX >= minX && minX + sizeX <= otherMinX || minY + sizeY >= minY && minY + sizeY <= otherMinY) {
            return false;
        }
        return true;
    }

    public final Entity getOwner() {
        return this.owner;
    }

}
