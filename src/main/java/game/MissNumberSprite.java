/*
 * Shows the numberMiss image centred on a point and raises it by a shrinking step each update for
 * a random lifetime, after which it deactivates.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.ImageSprite;
import unnamed.OffsetGraphics;
import unnamed.RandomUtil;

public final class MissNumberSprite extends ImageSprite {

    private int life;
    private int floatOffset;

    public MissNumberSprite(int anchor, int x, int y, int floatOffset) {
        super(ImageAssets.getInstance().numberMiss);
        setPosition(x, y);
        this.floatOffset = floatOffset;
        // The anchor argument is not used, so the image is always centred.
        setAnchor(Graphics.HCENTER | Graphics.VCENTER);
        life = RandomUtil.range(8, 12);
    }

    public final void update() {
        if (life > 0) {
            this.floatOffset += life;
            life--;
        } else {
            setActive(false);
        }
    }

    public final void paint(OffsetGraphics g) {
        if (isVisible()) {
            // Draws the whole image and subtracts floatOffset from y, so a growing offset moves it
            // up; life 10 lifts it 55 px before it ends.
            drawRegion(g, 0, 0, getWidth(), getHeight(), 0, getX(), getY() - this.floatOffset, getAnchor());
        }
    }
}
