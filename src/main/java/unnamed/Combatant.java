package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A fighter: hero or monster.
 */
public class Combatant extends Entity {

    private String name;
    private int nameColor;
    private int level;
    private int hp;
    private int maxHp;
    private int damageMin;
    private int damageMax;
    private Image portrait;
    private int portraitType;
    private int portraitFrame;
    private Image image;
    /** 1 faces right, -1 left. */
    int facing = 1;
    /** The last attack made; the next one copies its numbers and waits its cooldown. */
    AttackInfo attack;

    /**
     * nameColor indexes BattlePanel's colours (0-3); portraitType is a row of OffsetTable.table.
     */
    public Combatant(String name, int nameColor, int level, int maxHp, int damageMin, int damageMax, int hitRate, long critRate, Image portrait, int portraitType) {
        this.name = name;
        this.nameColor = nameColor;
        this.level = level;
        this.hp = maxHp;
        this.maxHp = maxHp;
        this.damageMin = damageMin;
        this.damageMax = damageMax;
        this.hitRate = hitRate;
        this.critRate = critRate;
        this.portrait = portrait;
        this.portraitType = portraitType;
    }

    public String getName() {
        return name;
    }

    public int getNameColor() {
        return nameColor;
    }

    public int getLevel() {
        return level;
    }

    public int getHp() {
        return hp;
    }

    public int getMaxHp() {
        return maxHp;
    }

    public int getDamageMin() {
        return damageMin;
    }

    public int getDamageMax() {
        return damageMax;
    }

    public Image getPortrait() {
        return portrait;
    }

    public int getPortraitType() {
        return portraitType;
    }

    public int getPortraitFrame() {
        return portraitFrame;
    }

    public boolean isAlive() {
        return hp > 0;
    }

    /**
     * The battle image, standing on (x, y); the body box follows its size.
     */
    public void setImage(Image image) {
        this.image = image;
        width = image.getWidth();
        height = image.getHeight();
        halfWidth = width / 2;
        halfHeight = 8;
        halfDepth = height / 2;
    }

    /**
     * Loses damage HP, not below 0; below half HP the portrait shows its second frame.
     */
    public void hurt(int damage) {
        hp = Math.max(0, hp - damage);
        portraitFrame = hp * 2 < maxHp ? 1 : 0;
    }

    /**
     * Turns towards dx (0 keeps the facing).
     */
    public void face(int dx) {
        if (dx != 0) {
            facing = dx > 0 ? 1 : -1;
        }
    }

    public void paint(OffsetGraphics g) {
        g.setColor(0x303030);
        g.fillArc(x - halfWidth, y - halfHeight / 2, width, halfHeight, 0, 360);
        // Mirrored when facing left; bottom centre on the feet.
        g.drawImageRegion(image, 0, 0, width, height, facing < 0 ? javax.microedition.lcdui.game.Sprite.TRANS_MIRROR : 0, x, y - z, Graphics.BOTTOM | Graphics.HCENTER);
    }
}
