package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Holds a shared 1x1 image.
 */
public interface ImageHolder {
    /**
     * Interface fields are static final, so this single 1x1 image is shared by all implementers.
     */
    Image sharedImage = Image.createImage(1, 1);
}
