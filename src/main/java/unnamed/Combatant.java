package unnamed;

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
}
