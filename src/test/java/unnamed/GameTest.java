/*
 * Drives battles through the live engine. fight sets a scene, finds its Battle and stalls every
 * monster's attack. Tests then move the hero with held keys, strike monsters with retried fire
 * presses, and read HP, combo, sprites and painted pixels. GameData values set at the start of a
 * test (hero, difficulty, stage) choose what NewGameScene and ResumeScene build. All tests share
 * one running MIDlet and one GameData.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import game.*;

public class GameTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
    }

    /** Enters the scene; the monsters hold their attacks until a test says otherwise. */
    static Battle fight(Scene scene) {
        // The Battle is looked up straight after setScene, so the new scene must already hold it.
        GameDriver.engine().setScene(scene);
        Battle b = GameDriver.find(Battle.class);
        // The loop skips element 0; every later element is treated as a monster.
        for (int i = 1; i < b.fighters.size(); i++) {
            // 1 << 20 is 1,048,576, so no held attack comes due during a test; a test that wants a
            // hit lowers it.
            foe(b, i).attack.cooldown = 1 << 20;
        }
        return b;
    }

    static Combatant foe(Battle b, int i) {
        return (Combatant) b.fighters.elementAt(i);
    }

    /**
     * Unlike GameDriver.press, the key stays down for 300 ms so the hero's movement is large
     * enough to measure.
     */
    static void hold(int key) {
        GameDriver.canvas().keyPressed(key);
        GameDriver.sleep(300);
        GameDriver.canvas().keyReleased(key);
    }

    @Test
    public void newGameAtStageZeroResumeAtSavedStage() {
        // Hero 1 at difficulty 1 has saved stage 12; a new game must still start at stage 0, while
        // ResumeScene picks up 12.
        GameData.setSelectedHero(1);
        GameData.setDifficulty(1);
        GameData.setStage(1, 12);
        Battle b = fight(new NewGameScene());
        assertEquals(0, b.stage);
        assertEquals(GameData.getHero(1).getLevel(), b.hero.getLevel());
        assertEquals(Battle.monster(0, 1).getMaxHp(), foe(b, 1).getMaxHp());
        assertEquals(12, fight(new ResumeScene()).stage);
    }

    @Test
    public void arrowsAndDigitsMoveTheHero() {
        Battle b = fight(new NewGameScene());
        int x = b.hero.x, y = b.hero.y;
        hold(GameDriver.RIGHT);
        assertTrue(b.hero.x > x);
        // The digit key '4' must turn the hero to facing -1.
        hold('4');
        assertEquals(-1, b.hero.facing);
        hold(GameDriver.UP);
        assertTrue(b.hero.y < y);
    }

    @Test
    public void attacksHitMissAndCritWithCombo() {
        GameData.setStage(0, 10);
        Battle b = fight(new ResumeScene());
        Combatant m = foe(b, 1);
        AttackInfo a = b.hero.attack;
        int bonus = a.levelBonus * b.hero.getLevel();
        // With hit rate -1 the swing is expected to miss. The fire press is retried until a
        // MissNumberSprite shows, and the monster keeps full HP.
        b.hero.hitRate = -1;
        m.setPosition(b.hero.x + 20, b.hero.y);
        pressUntil(GameDriver.FIRE, () -> GameDriver.find(b, MissNumberSprite.class) != null);
        assertEquals(m.getMaxHp(), m.getHp());
        // Rates are out of 10000, since HeroSelectTest shows them as rate / 100 percent. So 10000
        // always hits and a crit rate of 0 never crits.
        b.hero.hitRate = 10000;
        b.hero.critRate = 0;
        int lost = strike(b, m);
        // A normal hit costs damageMin..damageMax plus levelBonus times level; for example, 5..8
        // with bonus 2 at level 3 gives 11..14.
        assertTrue(lost >= a.damageMin + bonus && lost <= a.damageMax + bonus);
        assertNotNull(GameDriver.find(b, FloatingNumberSprite.class));
        b.hero.critRate = 10000;
        lost = strike(b, m);
        // A crit doubles both bounds and shows a LargeFloatingNumberSprite instead.
        assertTrue(lost >= 2 * (a.damageMin + bonus) && lost <= 2 * (a.damageMax + bonus));
        assertNotNull(GameDriver.find(b, LargeFloatingNumberSprite.class));
        // two hits: combo 2 bottom right; a monster's hit ends it
        assertEquals(2, b.combo);
        // The combo sprite is searched in the whole scene, not inside the Battle.
        LargeNumberSprite combo = GameDriver.find(LargeNumberSprite.class);
        assertTrue(combo.isVisible());
        // right and bottom edges at (236, 316)
        javax.microedition.lcdui.Image shot = GameDriver.paint(combo);
        // Painted alone, the combo's last column 235 shows numberLj's first pixel and column 236
        // is white, so it ends 4 pixels from the right.
        assertEquals(GameDriver.pixel(game.ImageAssets.getInstance().numberLj, 0, 0), GameDriver.pixel(shot, 235, 315));
        assertEquals(0xffffff, GameDriver.pixel(shot, 236, 315));
        // With its cooldown cleared the monster attacks, and its hit must reset the combo to 0 and
        // hide the sprite.
        m.attack.cooldown = 0;
        GameDriver.waitFor("monster hit", () -> b.combo == 0);
        assertFalse(combo.isVisible());
    }

    /** Presses again when the engine drops a press (one made between dispatch and reset). */
    static void pressUntil(int key, BooleanSupplier done) {
        // Makes up to three presses, each followed by up to 20 polls 20 ms apart. If all fail, the
        // loop just ends and the caller's assertion reports it.
        for (int i = 0; i < 3 && !done.getAsBoolean(); i++) {
            GameDriver.press(key);
            for (int t = 0; t < 20 && !done.getAsBoolean(); t++) {
                GameDriver.sleep(20);
            }
        }
    }

    /** Puts m in front of the hero, presses fire and returns the HP it lost. */
    static int strike(Battle b, Combatant m) {
        // 20 pixels to the right on the hero's row keeps the monster in reach; the test asserts
        // nothing about facing.
        m.setPosition(b.hero.x + 20, b.hero.y);
        int hp = m.getHp();
        pressUntil(GameDriver.FIRE, () -> m.getHp() != hp);
        // If three presses change nothing, the result is 0.
        return hp - m.getHp();
    }

    @Test
    public void battlePanelShowsTheLastFoeHit() {
        GameData.setStage(0, 10);
        Battle b = fight(new ResumeScene());
        // Foe 2 rather than foe 1, so the panel must follow the foe actually struck.
        Combatant m = foe(b, 2);
        b.hero.hitRate = 10000;
        strike(b, m);
        BattlePanel panel = GameDriver.find(BattlePanel.class);
        assertSame(m, panel.getTarget());
        assertTrue(panel.isVisible() && !panel.isFocusable());
        Image shot = GameDriver.paint(GameDriver.scene());
        // The portrait row gives its size, and the portrait is centred on x 87; a width of 40 puts
        // its first pixel at x 67, y 273.
        byte[] size = OffsetTable.table[m.getPortraitType()];
        assertEquals(GameDriver.pixel(m.getPortrait(), 0, 0), GameDriver.pixel(shot, 87 - size[0] / 2, 273));
        assertEquals(GameDriver.pixel(ImageLoader.loadImage("battle_bottom_hp.png"), 0, 0), GameDriver.pixel(shot, 10, 284));
        // Taking away all of the target's HP must hide the panel.
        m.hurt(m.getHp());
        assertFalse(panel.isVisible());
    }

    @Test
    public void monstersWalkToTheHeroAndAttack() {
        Battle b = fight(new NewGameScene());
        Combatant m = foe(b, 1);
        int x = m.x, hp = b.hero.getHp();
        // A certain hit after a 20-step cooldown, so the wait ends once the monster has walked
        // into range.
        m.hitRate = 10000;
        m.attack.cooldown = 20;
        GameDriver.waitFor("monster hit", () -> b.hero.getHp() < hp);
        // The monster moved left toward the hero and stopped within its attack's rangeMax.
        assertTrue(m.x < x);
        assertTrue(Math.abs(b.hero.x - m.x) <= m.attack.rangeMax);
    }

    @Test
    public void clearingAStageLevelsUpAndSavesHeroDownGoesToTitle() {
        GameData.setSelectedHero(0);
        GameData.setDifficulty(0);
        GameData.setStage(0, 3);
        Battle b = fight(new ResumeScene());
        int level = b.hero.getLevel();
        // Hurting each foe by its max HP clears stage 3.
        for (int i = 1; i < b.fighters.size(); i++) {
            foe(b, i).hurt(foe(b, i).getMaxHp());
        }
        // Waits for a new Battle in front, not the cleared one.
        GameDriver.waitFor("next stage", () -> GameDriver.front() instanceof Battle && GameDriver.front() != b);
        assertEquals(4, ((Battle) GameDriver.front()).stage);
        // The cleared stage saves as 4, and the hero's stored level rises by one.
        assertEquals(4, GameData.getStage(0));
        assertEquals(level + 1, GameData.getHero(0).getLevel());
        Combatant hero = GameDriver.find(Battle.class).hero;
        // When the hero falls, the game returns to the WorldScene that holds the title.
        hero.hurt(hero.getHp());
        GameDriver.waitFor("title", () -> GameDriver.scene() instanceof WorldScene);
    }

    @Test
    public void minimapTopRightUnloadedWhenLeft() {
        fight(new NewGameScene());
        TileMap map = GameDriver.find(TileMap.class);
        // The minimap's right edge is at x 236.
        assertEquals(236, map.getX() + map.getWidth());
        assertFalse(map.isFocusable());
        int tile = GameDriver.pixel(ImageLoader.loadImage("ui_mini_map_background.img"), 0, 0);
        assertEquals(tile, GameDriver.pixel(GameDriver.paint(GameDriver.scene()), map.getX() + 1, map.getY() + 1));
        // Entering a second battle leaves the old scene, and the old map no longer paints the
        // background tile pixel.
        fight(new NewGameScene());
        assertNotEquals(tile, GameDriver.pixel(GameDriver.paint(map), map.getX() + 1, map.getY() + 1));
    }

    @Test
    public void pauseHoldsTheFight() {
        Battle b = fight(new NewGameScene());
        // Hiding and showing the canvas must put a PauseScreen in front.
        GameDriver.canvas().hideNotify();
        GameDriver.canvas().showNotify();
        assertTrue(GameDriver.front() instanceof PauseScreen);
        int x = b.hero.x, mx = foe(b, 1).x;
        // While paused, a held arrow moves neither the hero nor the monster.
        hold(GameDriver.RIGHT);
        assertEquals(x, b.hero.x);
        assertEquals(mx, foe(b, 1).x);
        // SOFT_LEFT leaves the pause and puts the Battle back in front.
        pressUntil(GameDriver.SOFT_LEFT, () -> GameDriver.front() == b);
        assertSame(b, GameDriver.front());
    }
}
