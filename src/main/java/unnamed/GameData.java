package unnamed;

// SKELETON: to be written.
public class GameData  {
    public static int getSelectedHero() { return 0; }
    public static void setSelectedHero(int i) {}
    public static int getUnlockedDifficulty() { return 0; }
    public static Combatant getHero(int i) { return new Combatant(); }
    public static boolean hasProgress(int i) { return false; }
    public static boolean hasSaveFile() { return false; }
    public static void setDifficulty(int i) {}
    public static void resetProgress(int i) {}
    public static GameData getSave() { return new GameData(); }
    public void load() {}
    public void save() {}
}
