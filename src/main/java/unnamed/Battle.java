package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import game.FloatingNumberSprite;
import game.LargeFloatingNumberSprite;
import game.LargeNumberSprite;
import game.LoadingScreen;
import game.MissNumberSprite;

/**
 * The arena of one stage: the hero against the stage's monsters. Held arrows/2468 move the hero,
 * fire/5 attacks.
 */
public class Battle extends Panel {

    /** One stage per minimap template. */
    static final int STAGES = 29;
    /** The ground the fighters stand on runs from TOP to BOTTOM. */
    static final int TOP = 120;
    static final int BOTTOM = 260;
    private static final String[] monsterNames = {"小妖", "骷髅兵", "狼人", "石魔"};

    private final int heroIndex;
    final int stage;
    final Combatant hero;
    /** The hero first, then the monsters. */
    final Vector fighters = new Vector();
    /** Attacks made and not yet landed. */
    private final Vector attacks = new Vector();
    private final BattlePanel panel;
    private final LargeNumberSprite comboView = new LargeNumberSprite("0", 236, 316, 0);
    private long time;
    int combo;

    public Battle(int heroIndex, int stage) {
        super(0, 0, GameEngine.getInstance().getScreenWidth(), GameEngine.getInstance().getScreenHeight());
        this.heroIndex = heroIndex;
        this.stage = stage;
        hero = GameData.getHero(heroIndex);
        hero.setImage(ImageLoader.loadImage("hero" + heroIndex + "_battle.png"));
        arm(hero, 2, 6, 2, 0, 40);
        hero.setPosition(40, (TOP + BOTTOM) / 2);
        fighters.addElement(hero);
        for (int i = 0; i < 2 + stage / 10; i++) {
            Combatant m = monster(stage, GameData.getDifficulty());
            m.setPosition(200, TOP + i * (BOTTOM - TOP) / 3);
            m.face(-1);
            fighters.addElement(m);
        }
        panel = new BattlePanel(this, hero);
        panel.setPosition(4, 276);
        comboView.setVisible(false);
    }

    /**
     * A monster of the stage: its kind follows the stage, and stage and difficulty make it
     * stronger.
     */
    static Combatant monster(int stage, int difficulty) {
        int kind = stage % monsterNames.length;
        int power = stage + difficulty * 10;
        Combatant m = new Combatant(monsterNames[kind], difficulty, 1 + power, 80 + power * 20, 6 + power, 10 + power, 6000 + difficulty * 1500, 200L * (difficulty + 1), ImageLoader.loadImage("monster" + kind + "_photo.png"), 2 + kind);
        m.setImage(ImageLoader.loadImage("monster" + kind + ".png"));
        arm(m, 5, 30 - difficulty * 8, 1, 16, 28);
        return m;
    }

    /**
     * Gives c the numbers its attacks copy, ready at once: hit delay and cooldown in frames.
     */
    private static void arm(Combatant c, int hitDelay, int cooldown, int levelBonus, int rangeMin, int rangeMax) {
        c.attack = new AttackInfo(c, 0, 0, 0, 0, 0, 0, -cooldown, hitDelay - cooldown, 0, 0, cooldown, 0, c.getDamageMin(), c.getDamageMax(), levelBonus, 0, rangeMin, rangeMax);
    }

    /**
     * The HUD goes over the arena in the scene: the target panel and the combo bottom right.
     */
    protected void onShow(Panel scene) {
        addUnfocused(scene, panel);
        addUnfocused(scene, comboView);
    }

    private static void addUnfocused(Panel to, Widget w) {
        w.setFocusable(false);
        to.add(w);
    }

    public boolean onKeyPressed(int type, int key) {
        if (type == 2) {
            switch (key) {
                case 1:
                case 0x800:
                    move(hero, 0, -4);
                    break;
                case 2:
                case 0x20000:
                    move(hero, 0, 4);
                    break;
                case 4:
                case 0x2000:
                    hero.face(-1);
                    move(hero, -4, 0);
                    break;
                case 8:
                case 0x8000:
                    hero.face(1);
                    move(hero, 4, 0);
                    break;
            }
        } else if ((key == 16 || key == 0x4000) && ready(hero)) {
            strike(hero);
        }
        return true;
    }

    /**
     * Moves c, keeping it on the ground.
     */
    private static void move(Combatant c, int dx, int dy) {
        c.setPosition(Math.max(c.getHalfWidth(), Math.min(GameEngine.getInstance().getScreenWidth() - c.getHalfWidth(), c.x + dx)), Math.max(TOP, Math.min(BOTTOM, c.y + dy)));
    }

    private boolean ready(Combatant c) {
        return time >= c.attack.fireTime + c.attack.cooldown;
    }

    /**
     * c attacks from its place: a box reaching rangeMax ahead of its facing, landing after the
     * hit delay.
     */
    private void strike(Combatant c) {
        AttackInfo last = c.attack;
        int half = last.rangeMax / 2;
        c.attack = new AttackInfo(c, c.x + c.facing * half, c.y, c.getZ(), half, c.getHalfHeight(), c.getHalfDepth(), time, time + last.hitTime - last.fireTime, 0, 0, last.cooldown, 0, last.damageMin, last.damageMax, last.levelBonus, 0, last.rangeMin, last.rangeMax);
        attacks.addElement(c.attack);
    }

    protected void update() {
        time++;
        for (int i = attacks.size() - 1; i >= 0; i--) {
            AttackInfo a = (AttackInfo) attacks.elementAt(i);
            if (time >= a.hitTime) {
                attacks.removeElementAt(i);
                if (((Combatant) a.getOwner()).isAlive()) {
                    land(a);
                }
            }
        }
        boolean monstersDown = true;
        for (int i = 1; i < fighters.size(); i++) {
            Combatant m = (Combatant) fighters.elementAt(i);
            if (m.isAlive()) {
                monstersDown = false;
                think(m);
            }
        }
        // The loading screen over the arena becomes the front, so the fight stops here.
        if (!hero.isAlive()) {
            getRoot().add(new LoadingScreen(new WorldScene()));
        } else if (monstersDown) {
            getRoot().add(new LoadingScreen(clearStage(heroIndex, hero.getLevel(), stage) ? (Scene) new ResumeScene() : new WorldScene()));
        }
    }

    /**
     * A monster walks to the hero and attacks once it stands in range and its cooldown is over.
     */
    private void think(Combatant m) {
        AttackInfo a = m.attack;
        int dx = hero.x - m.x;
        int dy = hero.y - m.y;
        m.face(dx);
        int step = Math.abs(dx) > a.rangeMax ? m.facing : Math.abs(dx) < a.rangeMin ? -m.facing : 0;
        move(m, step * 2, dy > 0 ? 1 : dy < 0 ? -1 : 0);
        if (step == 0 && Math.abs(dy) < m.getHalfHeight() && ready(m)) {
            strike(m);
        }
    }

    /**
     * The attack hits each living foe of its owner that it overlaps.
     */
    private void land(AttackInfo a) {
        Combatant owner = (Combatant) a.getOwner();
        for (int i = 0; i < fighters.size(); i++) {
            Combatant foe = (Combatant) fighters.elementAt(i);
            if ((foe == hero) == (owner == hero) || !foe.isAlive() || !a.overlaps(foe)) {
                continue;
            }
            int top = foe.y - foe.getHeight();
            if (!a.rollHit()) {
                addUnfocused(this, new MissNumberSprite(Graphics.HCENTER | Graphics.VCENTER, foe.x, top, 0));
                continue;
            }
            boolean crit = a.rollCrit();
            int damage = damage(a, owner.getLevel(), crit);
            foe.hurt(damage);
            String text = String.valueOf(damage);
            addUnfocused(this, crit ? new LargeFloatingNumberSprite(text, Graphics.HCENTER | Graphics.VCENTER, foe.x, top, 0) : new FloatingNumberSprite(text, Graphics.HCENTER | Graphics.VCENTER, foe.x, top, 0));
            if (owner == hero) {
                panel.setTarget(foe);
                combo++;
            } else {
                combo = 0;
            }
            comboView.setDigits(String.valueOf(combo));
            comboView.setVisible(combo > 0);
        }
    }

    /**
     * A roll in damageMin..damageMax plus levelBonus per level of the attacker; a crit doubles it.
     */
    static int damage(AttackInfo a, int level, boolean crit) {
        int damage = RandomUtil.range(a.damageMin, a.damageMax) + a.levelBonus * level;
        return crit ? damage * 2 : damage;
    }

    /**
     * All monsters down: the hero gains a level, the stage advances (after the last one the next
     * difficulty unlocks) and the game is saved. True when a stage follows.
     */
    static boolean clearStage(int hero, int level, int stage) {
        GameData.setLevel(hero, level + 1);
        boolean next = stage + 1 < STAGES;
        if (next) {
            GameData.setStage(hero, stage + 1);
        } else {
            GameData.unlockDifficulty(Math.min(GameData.getDifficulty() + 1, 2));
        }
        GameData.getSave().save();
        return next;
    }

    /**
     * The ground, then the living fighters from back to front.
     */
    public void paintBackground(OffsetGraphics g) {
        g.setColor(0x3c5a28);
        g.fillRect(0, TOP - 20, GameEngine.getInstance().getScreenWidth(), BOTTOM - TOP + 40);
        Combatant[] list = new Combatant[fighters.size()];
        fighters.copyInto(list);
        for (int i = 1; i < list.length; i++) {
            for (int j = i; j > 0 && list[j - 1].y > list[j].y; j--) {
                Combatant c = list[j];
                list[j] = list[j - 1];
                list[j - 1] = c;
            }
        }
        for (int i = 0; i < list.length; i++) {
            if (list[i].isAlive()) {
                list[i].paint(g);
            }
        }
    }
}
