package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One hero on the selection ring, standing at its anchor point. Angle 90 is the front at (x, y),
 * 180 the left place and 0 the right place of LevelSelectScreen.getSlotPositions(); a new angle
 * is reached in steps of 15 a frame.
 */
public class HeroSlot extends ImageSprite {

    private int frontX;
    private int frontY;
    private int angle;
    private int shownAngle;

    public HeroSlot(LevelSelectScreen screen, int index, int x, int y, int angle) {
        super(ImageLoader.loadImage("hero" + index + ".png"));
        frontX = x;
        frontY = y;
        this.angle = angle;
        shownAngle = angle;
        setAnchor(Graphics.BOTTOM | Graphics.HCENTER);
        setFocusable(false);
        place();
    }

    static int getAngle(HeroSlot slot) {
        return slot.angle;
    }

    static void setAngle(HeroSlot slot, int angle) {
        slot.angle = angle;
    }

    protected void update() {
        if (shownAngle != angle) {
            shownAngle += shownAngle < angle ? 15 : -15;
            place();
        }
    }

    /**
     * Between the front and a side place in proportion to the angle's distance from 90.
     */
    private void place() {
        int[] side = LevelSelectScreen.getSlotPositions()[shownAngle > 90 ? 0 : 1];
        int d = Math.abs(shownAngle - 90);
        setPosition(frontX + (side[0] - frontX) * d / 90, frontY + (side[1] - frontY) * d / 90);
    }
}
