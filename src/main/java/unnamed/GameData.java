package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * The save: selected hero, difficulty (0-2), unlocked difficulty and per hero its level and the
 * stage reached on each difficulty. Kept in one record, read once at first use. The difficulty
 * itself is not stored: the hero screen sets it before load, and getStage reads the stage of the
 * current one.
 */
public class GameData {

    private static final GameData save = new GameData();
    private static RecordStore store;
    private static boolean saveFile;
    private static int selectedHero;
    private static int difficulty;
    private static int unlockedDifficulty;
    private static int[] levels = {1, 1};
    private static int[][] stages = new int[2][3];

    static {
        save.load();
    }

    public static int getSelectedHero() {
        return selectedHero;
    }

    public static void setSelectedHero(int hero) {
        selectedHero = hero;
    }

    public static int getDifficulty() {
        return difficulty;
    }

    public static void setDifficulty(int d) {
        difficulty = d;
    }

    public static int getUnlockedDifficulty() {
        return unlockedDifficulty;
    }

    /** Raises the unlocked difficulty to difficulty (0-2) if it is higher. */
    public static void unlockDifficulty(int d) {
        if (d > unlockedDifficulty) {
            unlockedDifficulty = d;
        }
    }

    /** The hero at its stored level, as a Combatant built from HeroTable. */
    public static Combatant getHero(int hero) {
        HeroTable t = HeroTable.heroes[hero];
        return new Combatant(t.name, 0, levels[hero], t.hp, t.damageMin, t.damageMax, t.hitRate, t.critRate, ImageLoader.loadImage("photo" + hero + ".png"), t.portraitType);
    }

    public static void setLevel(int hero, int level) {
        levels[hero] = level;
    }

    /** The stage the hero has reached on the current difficulty. */
    public static int getStage(int hero) {
        return stages[hero][difficulty];
    }

    public static void setStage(int hero, int stage) {
        stages[hero][difficulty] = stage;
    }

    public static boolean hasProgress(int hero) {
        return levels[hero] > 1 || stages[hero][0] + stages[hero][1] + stages[hero][2] > 0;
    }

    public static boolean hasSaveFile() {
        return saveFile;
    }

    /**
     * Back to level 1 and stage 0 on every difficulty.
     */
    public static void resetProgress(int hero) {
        levels[hero] = 1;
        stages[hero] = new int[3];
    }

    public static GameData getSave() {
        return save;
    }

    /**
     * Reads the record again, when there is one.
     */
    public void load() {
        try {
            if (store == null) {
                store = Resources.openStore("save");
            }
            if (store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                selectedHero = in.readInt();
                unlockedDifficulty = in.readInt();
                for (int i = 0; i < 2; i++) {
                    levels[i] = in.readInt();
                    for (int d = 0; d < 3; d++) {
                        stages[i][d] = in.readInt();
                    }
                }
                saveFile = true;
            }
        } catch (Exception e) {
            Utils.log("load: " + e);
        }
    }

    public void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(selectedHero);
            out.writeInt(unlockedDifficulty);
            for (int i = 0; i < 2; i++) {
                out.writeInt(levels[i]);
                for (int d = 0; d < 3; d++) {
                    out.writeInt(stages[i][d]);
                }
            }
            byte[] data = bytes.toByteArray();
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            saveFile = true;
        } catch (Exception e) {
            Utils.log("save: " + e);
        }
    }
}
