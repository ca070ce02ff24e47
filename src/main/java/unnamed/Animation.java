package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Frames of equal size side by side in one strip image, each shown for frameTime updates.
 */
public final class Animation {

    private final Image image;
    private final int frameWidth;
    private final int frameHeight;
    private final int frameCount;
    private final int frameTime;
    private int frame;
    private int elapsed;
    private boolean running;

    public Animation(Image image, int frameWidth, int frameHeight, int frameCount, int frameTime) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameCount = frameCount;
        this.frameTime = frameTime;
    }

    public void start() {
        running = true;
    }

    /**
     * Advances one update; after the last frame it starts again at frame 0.
     */
    void update() {
        if (running && ++elapsed >= frameTime) {
            elapsed = 0;
            frame = (frame + 1) % frameCount;
        }
    }

    int getFrameWidth() {
        return frameWidth;
    }

    int getFrameHeight() {
        return frameHeight;
    }

    void draw(OffsetGraphics g, int x, int y, int anchor) {
        g.drawImageRegion(image, frame * frameWidth, 0, frameWidth, frameHeight, 0, x, y, anchor);
    }
}
