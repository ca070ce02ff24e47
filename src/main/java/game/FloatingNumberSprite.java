/*
 * A mid-size number sprite that rises by a shrinking step each update for a random lifetime, then
 * deactivates itself.
 */
package game;

import unnamed.RandomUtil;

public class FloatingNumberSprite extends NumberSprite {

    private int life = RandomUtil.range(8, 12);

    public FloatingNumberSprite(String text, int anchor, int x, int y, int yOffset) {
        super(text, anchor, x, y, yOffset);
    }

    /**
     * With life 8 the offset grows by 8, 7, …, 1 (36 px in all) over eight updates, and the ninth
     * update deactivates the sprite.
     */
    public final void update() {
        if (life > 0) {
            setYOffset(getYOffset() + life);
            life--;
        } else {
            setActive(false);
        }
    }
}
