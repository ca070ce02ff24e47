/*
 * Shows an Animation as a sprite: each update advances its frame, and paint draws that frame at
 * the sprite's position and anchor.
 */
package unnamed;

/**
 * Plays an Animation at its anchor point.
 */
public class AnimatedSprite extends Sprite {

    private final Animation animation;

    public AnimatedSprite(Animation animation) {
        this.animation = animation;
        // Sized to one frame, not the whole strip.
        width = animation.getFrameWidth();
        height = animation.getFrameHeight();
    }

    public final Animation getAnimation() {
        return animation;
    }

    protected void update() {
        animation.update();
    }

    public void paint(OffsetGraphics g) {
        animation.draw(g, getX(), getY(), getAnchor());
    }
}
