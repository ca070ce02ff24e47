package unnamed;

// SKELETON: the API the hero screen and the game share; bodies to be written (hero-selection area).
public class GameData {
    public static int getSelectedHero() { return 0; }
    public static void setSelectedHero(int hero) {}
    public static int getDifficulty() { return 0; }
    public static void setDifficulty(int difficulty) {}
    public static int getUnlockedDifficulty() { return 0; }
    /** Raises the unlocked difficulty to difficulty (0-2) if it is higher. */
    public static void unlockDifficulty(int difficulty) {}
    /** The hero at its stored level, as a Combatant built from HeroTable. */
    public static Combatant getHero(int hero) { return new Combatant("", 0, 1, 1, 1, 1, 0, 0, null, 0); }
    public static void setLevel(int hero, int level) {}
    /** The stage the hero has reached on the current difficulty. */
    public static int getStage(int hero) { return 0; }
    public static void setStage(int hero, int stage) {}
    public static boolean hasProgress(int hero) { return false; }
    public static boolean hasSaveFile() { return false; }
    public static void resetProgress(int hero) {}
    public static GameData getSave() { return new GameData(); }
    public void load() {}
    public void save() {}
}
