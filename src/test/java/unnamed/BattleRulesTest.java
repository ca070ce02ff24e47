/*
 * Tests battle rules on a started game: attack box overlap, hit and crit rolls at their limits,
 * damage with level bonus and crit, monster scaling, stage clearing and difficulty unlock, damage
 * number placement, and the HP bar with its trailing fill.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class BattleRulesTest {

    @BeforeClass
    public static void start() {
        // Runs once before the tests in this class.
        GameDriver.start();
    }

    static Entity body(int x, int hitRate, long critRate) {
        Entity e = new Entity();
        e.setPosition(x, 0);
        // Half extents of 10 make each body a 20-pixel box around its position.
        e.halfWidth = e.halfHeight = e.halfDepth = 10;
        e.hitRate = hitRate;
        e.critRate = critRate;
        return e;
    }

    static AttackInfo attack(Entity owner, int centerX, int damageMin, int damageMax, int levelBonus) {
        return new AttackInfo(owner, centerX, 0, 0, 10, 10, 10, 0, 0, 0, 0, 0, 0, damageMin, damageMax, levelBonus, 0, 0, 0);
    }

    @Test
    public void overlapsNeedsMoreThanTouching() {
        Entity foe = body(0, 0, 0);
        // With centres 20 apart and half widths of 10, the edges only meet, which must not count;
        // at 19 apart the boxes overlap by one pixel.
        assertFalse(attack(foe, 20, 0, 0, 0).overlaps(foe));
        assertTrue(attack(foe, 19, 0, 0, 0).overlaps(foe));
        assertFalse(attack(foe, -20, 0, 0, 0).overlaps(foe));
    }

    @Test
    public void rollHitAndRollCritEdges() {
        // Rates of 9999 and 10000 must pass every roll, and rates of -1 and 0 must fail every
        // roll; 2000 tries let any chance result show.
        AttackInfo sure = attack(body(0, 9999, 10000), 0, 0, 0, 0);
        AttackInfo never = attack(body(0, -1, 0), 0, 0, 0, 0);
        for (int i = 0; i < 2000; i++) {
            assertTrue(sure.rollHit() && sure.rollCrit());
            assertFalse(never.rollHit() || never.rollCrit());
        }
    }

    @Test
    public void damageIsRangePlusLevelBonusDoubledOnCrit() {
        // A damage range of 10..10 plus level bonus 2 times level 3 gives 16, and a crit doubles
        // it to 32.
        assertEquals(16, Battle.damage(attack(null, 0, 10, 10, 2), 3, false));
        assertEquals(32, Battle.damage(attack(null, 0, 10, 10, 2), 3, true));
    }

    @Test
    public void stageAndDifficultyMakeMonstersStronger() {
        Combatant weak = Battle.monster(0, 0), strong = Battle.monster(5, 1);
        assertTrue(strong.getMaxHp() > weak.getMaxHp() && strong.getDamageMin() > weak.getDamageMin());
        assertTrue(strong.getLevel() > weak.getLevel() && strong.attack.cooldown < weak.attack.cooldown);
    }

    @Test
    public void stageClearAndUnlock() {
        GameData.setDifficulty(0);
        // The expected results are stage 6 and level 5 for hero 0.
        assertTrue(Battle.clearStage(0, 4, 5));
        assertEquals(6, GameData.getStage(0));
        assertEquals(5, GameData.getHero(0).getLevel());
        GameData.setDifficulty(1);
        // Clearing the last stage on difficulty 1 returns false and opens difficulty 2.
        assertFalse(Battle.clearStage(0, 5, Battle.STAGES - 1));
        assertEquals(2, GameData.getUnlockedDifficulty());
    }

    @Test
    public void createTextKeepsAnchorAndOffset() {
        // right and bottom edges at (120, 100), raised by the offset 5
        Image shot = GameDriver.paint(game.NumberSprite.createText("1", 8 | 32, 120, 100, 5));
        // With right and bottom anchored at (120, 100) and a raise of 5, the digit's top-right
        // pixel lands at (119, 94).
        assertEquals(GameDriver.pixel(game.ImageAssets.getInstance().numberMidd, 10, 0), GameDriver.pixel(shot, 119, 94));
        assertEquals(0xffffff, GameDriver.pixel(shot, 119, 95));
    }

    @Test
    public void hpBarWidthAndTrail() {
        assertEquals(39, MathUtil.mulDiv(30, 60, 78));
        Combatant c = new Combatant("", 0, 1, 60, 1, 1, 0, 0, null, 0);
        c.hurt(30);
        BattlePanel panel = new BattlePanel(null, c);
        panel.setTarget(c);
        Image shot = GameDriver.paint(panel);
        int hp = GameDriver.pixel(ImageLoader.loadImage("battle_bottom_hp.png"), 0, 0);
        // 30 of 60 HP on 78 pixels fills 39 columns from offset 5, so column 5+38 is filled and
        // 5+39 is not.
        assertEquals(hp, GameDriver.pixel(shot, 5 + 38, 8));
        assertNotEquals(hp, GameDriver.pixel(shot, 5 + 39, 8));
        // 15 of 60 HP is 19 pixels; the fill trails behind, one pixel per paint
        c.hurt(15);
        shot = GameDriver.paint(panel);
        assertEquals(hp, GameDriver.pixel(shot, 5 + 18, 8));
        // After the new hit, the trailing colour has shrunk by one pixel from 39 to 38 columns, so
        // 5+37 shows it and 5+38 does not.
        assertEquals(12343636, GameDriver.pixel(shot, 5 + 37, 8));
        assertNotEquals(12343636, GameDriver.pixel(shot, 5 + 38, 8));
    }
}
