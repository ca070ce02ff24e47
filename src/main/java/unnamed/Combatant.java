package unnamed;

// SKELETON: to be written.
public class Combatant extends Entity {
    public javax.microedition.lcdui.Image getPortrait() { return null; }
    public boolean isAlive() { return true; }
    public int getHp() { return 0; }
    public int getMaxHp() { return 1; }
    public String getName() { return ""; }
    public int getNameColor() { return 0; }
    public int getLevel() { return 0; }
    public int getPortraitType() { return 0; }
    public int getPortraitFrame() { return 0; }
}
