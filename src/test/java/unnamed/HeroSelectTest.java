/*
 * Drives the hero selection screen. open puts a GameScreen holding a fresh LevelSelectScreen
 * behind a LoadingScreen, then waits for the scene switch and for any WipeScreen to end. get reads
 * private fields up the class chain, and assertShows uses it to match the name, level line,
 * description, stat digits, photo and slot angles and positions to a HeroTable row. Tests set
 * GameData first, then press keys and check the screen, the front dialog, the scene type and
 * stored values.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameDriver.*;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import game.GameScreen;
import game.LoadingScreen;
import game.WipeScreen;

public class HeroSelectTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
    }

    /** Opens the hero screen on a fresh scene through a LoadingScreen, as the title does. */
    static LevelSelectScreen open() {
        // Waits out any earlier wipe so the checks below see the new one.
        waitFor("no wipe", () -> find(WipeScreen.class) == null);
        GameScreen s = new GameScreen();
        s.add(new LevelSelectScreen());
        // Adding the LoadingScreen to the current scene starts the switch; the wait needs both the
        // new scene and no wipe.
        scene().add(new LoadingScreen(s));
        waitFor("hero screen", () -> scene() == s && find(WipeScreen.class) == null);
        return find(LevelSelectScreen.class);
    }

    /**
     * Walks superclasses until one declares the field. If none does, getSuperclass of Object gives
     * null and the next lookup throws, which is rethrown as RuntimeException.
     */
    static Object get(Object o, String name) {
        try {
            Class<?> c = o.getClass();
            while (true) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return f.get(o);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static String digits(Object sprite) {
        StringBuilder b = new StringBuilder();
        for (byte d : (byte[]) get(sprite, "digits")) {
            // Digits 0..9 become characters and 10 becomes '%', so {9, 5, 10} reads "95%".
            b.append(d == 10 ? '%' : (char) ('0' + d));
        }
        return b.toString();
    }

    /** Name, level line, description, photo, stats and slot angles all show the given hero. */
    static void assertShows(LevelSelectScreen s, int hero, int level) {
        HeroTable t = HeroTable.heroes[hero];
        assertEquals(t.name, ((TextLabel) get(s, "nameLabel")).text);
        // Level 3 gives "LV 3 " followed by the hero's title.
        assertEquals("LV " + level + " " + t.title, ((TextLabel) get(s, "levelLabel")).text);
        StringBuilder text = new StringBuilder();
        // The wrapped lines are joined with no separator, so wrapping must neither drop nor add
        // characters.
        for (Object line : ((TextBox) get(s, "descriptionText")).lines) {
            text.append(line);
        }
        assertEquals(t.description, text.toString());
        Object[] v = (Object[]) get(get(s, "heroStats"), "values");
        // Rates show as whole percent, for example hitRate 9500 as "95%".
        assertEquals(t.hp + "," + t.damageMin + "," + t.damageMax + "," + t.hitRate / 100 + "%," + t.critRate / 100 + "%",
            digits(v[0]) + "," + digits(v[1]) + "," + digits(v[2]) + "," + digits(v[3]) + "," + digits(v[4]));
        Image photo = ((ImageSprite) get(s, "photoImage")).image;
        assertEquals(pixel(ImageLoader.loadImage("photo" + hero + ".png"), 0, 0), pixel(photo, 0, 0));
        HeroSlot[] slots = (HeroSlot[]) get(s, "slots");
        // Slot angles step by 90 per hero; hero 1 gives slot 0 at 180 and slot 1 at 90.
        assertEquals(90 + hero * 90, HeroSlot.getAngle(slots[0]));
        assertEquals(hero * 90, HeroSlot.getAngle(slots[1]));
        // Gives the slots time to slide into place before their positions are read.
        sleep(600);
        assertEquals(120, slots[hero].getX());
        // The other slot sits at its own index in getSlotPositions: slot 1 at row 1 for hero 0,
        // slot 0 at row 0 for hero 1.
        assertEquals(LevelSelectScreen.getSlotPositions()[hero == 0 ? 1 : 0][0], slots[1 - hero].getX());
    }

    /** The 28x16 box at x at the bottom of the screen. */
    static int[] corner(Image img, int x) {
        // Reads rows 302..317 and columns x..x+27 into an array with scan length 28.
        int[] rgb = new int[28 * 16];
        img.getRGB(rgb, 0, 28, x, 302, 28, 16);
        return rgb;
    }

    @Test
    public void opensOnStoredHero() {
        GameData.setSelectedHero(1);
        GameData.setLevel(1, 3);
        LevelSelectScreen s = open();
        assertShows(s, 1, 3);
        Image img = paint(scene());
        // Painting with and without soft keys shows that their labels fill the boxes at x 2 and x
        // 210.
        s.showSoftKeys(false);
        Image bare = paint(scene());
        s.showSoftKeys(true);
        assertFalse(Arrays.equals(corner(img, 2), corner(bare, 2))); // 确定
        assertFalse(Arrays.equals(corner(img, 210), corner(bare, 210))); // 返回
    }

    @Test
    public void leftAndRightSwitchHero() {
        GameData.setSelectedHero(0);
        GameData.setLevel(0, 1);
        GameData.setLevel(1, 2);
        LevelSelectScreen s = open();
        assertShows(s, 0, 1);
        // With two heroes, each of '6', LEFT, '4' and RIGHT switches to the other, and the
        // selection is stored at once.
        press('6');
        assertShows(s, 1, 2);
        assertEquals(1, GameData.getSelectedHero());
        press(LEFT);
        assertShows(s, 0, 1);
        press('4');
        assertShows(s, 1, 2);
        press(RIGHT);
        assertEquals(0, GameData.getSelectedHero());
    }

    @Test
    public void confirmWithoutProgressStartsNewGame() {
        GameData.setSelectedHero(0);
        // With no progress, FIRE starts a new game and difficulty falls back to 0 from the 2 set
        // here.
        GameData.resetProgress(0);
        GameData.setDifficulty(2);
        open();
        press(FIRE);
        // The extra check keeps a ResumeScene from passing as a new game.
        waitFor("new game", () -> scene() instanceof NewGameScene && !(scene() instanceof ResumeScene));
        assertEquals(0, GameData.getDifficulty());
    }

    @Test
    public void continueOpensDifficultyMenu() {
        GameData.setSelectedHero(1);
        GameData.setLevel(1, 3);
        GameData.unlockDifficulty(1);
        GameData.setDifficulty(1);
        GameData.setStage(1, 5);
        // The save holds stage 5 and difficulty 1; memory is then set to 0 so resuming must bring
        // the saved values back.
        GameData.getSave().save();
        GameData.setStage(1, 0);
        GameData.setDifficulty(0);
        LevelSelectScreen s = open();
        press(FIRE);
        assertSame(get(s, "continueMenu"), front());
        press(SOFT_RIGHT);
        assertSame(s, front());
        // FIRE reopens the continue menu and the second FIRE takes its first entry into the
        // difficulty menu.
        press(FIRE);
        press(FIRE);
        MenuDialog d = (MenuDialog) front();
        assertSame(get(s, "difficultyMenu"), d);
        assertEquals(0xffffff, d.getItem(1).textColor);
        // Item 1 shows white as unlocked; item 2 shows grey 0x646464 as locked.
        assertEquals(0x646464, d.getItem(2).textColor);
        press(DOWN);
        press(DOWN);
        // Confirming the locked item keeps the dialog in front and leaves difficulty at 0.
        press(FIRE);
        assertSame(d, front());
        assertEquals(0, GameData.getDifficulty());
        press(UP);
        // The unlocked item resumes with difficulty 1 and saved stage 5.
        press(FIRE);
        waitFor("resume", () -> scene() instanceof ResumeScene);
        assertEquals(1, GameData.getDifficulty());
        assertEquals(5, GameData.getStage(1));
    }

    @Test
    public void restartResetsProgress() {
        GameData.setSelectedHero(1);
        GameData.setLevel(1, 3);
        GameData.getSave().save();
        open();
        press(FIRE);
        // DOWN then FIRE takes the continue menu's second entry, which clears progress and resets
        // the level to 1.
        press(DOWN);
        press(FIRE);
        waitFor("new game", () -> scene() instanceof NewGameScene && !(scene() instanceof ResumeScene));
        assertFalse(GameData.hasProgress(1));
        assertEquals(1, GameData.getHero(1).getLevel());
    }

    @Test
    public void backReturnsToTitle() {
        open();
        // SOFT_RIGHT on the hero screen goes back to the WorldScene with its title.
        press(SOFT_RIGHT);
        waitFor("title", () -> scene() instanceof WorldScene && find(TitleScreen.class) != null);
    }

    @Test
    public void saveLasts() throws Exception {
        GameData.setSelectedHero(1);
        GameData.setLevel(0, 4);
        GameData.setDifficulty(2);
        GameData.setStage(0, 7);
        GameData.unlockDifficulty(1);
        GameData.getSave().save();
        GameData.setLevel(0, 1);
        GameData.setStage(0, 0);
        // The private statics are zeroed through reflection, with null as the target, so only load
        // can restore them.
        Field f = GameData.class.getDeclaredField("unlockedDifficulty");
        f.setAccessible(true);
        f.setInt(null, 0);
        f = GameData.class.getDeclaredField("selectedHero");
        f.setAccessible(true);
        f.setInt(null, 0);
        // load must bring back the selected hero, unlocked difficulty, level and stage saved
        // above.
        GameData.getSave().load();
        assertEquals(1, GameData.getSelectedHero());
        assertEquals(1, GameData.getUnlockedDifficulty());
        assertEquals(4, GameData.getHero(0).getLevel());
        assertEquals(7, GameData.getStage(0));
        assertTrue(GameData.hasSaveFile());
    }
}
