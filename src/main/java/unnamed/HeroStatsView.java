package unnamed;

import game.SmallNumberSprite;
import game.TileGrid;

/**
 * A hero's numbers in two columns of two rows: HP and damage (min~max) above, hit and crit rate
 * in percent below. Labels are two word glyphs each (cells 0-7 of word.png: 生命 攻击 命中 暴击),
 * cell 8 is the '~' between the damage numbers.
 */
public class HeroStatsView extends Widget {

    private SmallNumberSprite[] values = new SmallNumberSprite[5];
    private int tildeX;

    public HeroStatsView(Combatant hero) {
        setFocusable(false);
        setHero(hero);
    }

    public void setHero(Combatant hero) {
        String min = String.valueOf(hero.getDamageMin());
        tildeX = 100 + min.length() * 8;
        values[0] = new SmallNumberSprite(String.valueOf(hero.getMaxHp()), 0, 28, 3, 0);
        values[1] = new SmallNumberSprite(min, 0, 100, 3, 0);
        values[2] = new SmallNumberSprite(String.valueOf(hero.getDamageMax()), 0, tildeX + 13, 3, 0);
        values[3] = new SmallNumberSprite(hero.getHitRate() / 100 + "%", 0, 28, 21, 0);
        values[4] = new SmallNumberSprite(hero.getCritRate() / 100 + "%", 0, 100, 21, 0);
    }

    public void paint(OffsetGraphics g) {
        g.translate(getX(), getY());
        for (int i = 0; i < 4; i++) {
            TileGrid.drawTile(g, (byte) (i * 2), i % 2 * 72, i / 2 * 18);
            TileGrid.drawTile(g, (byte) (i * 2 + 1), i % 2 * 72 + 13, i / 2 * 18);
        }
        TileGrid.drawTile(g, (byte) 8, tildeX, 0);
        for (int i = 0; i < values.length; i++) {
            values[i].paint(g);
        }
        g.translate(-getX(), -getY());
    }
}
