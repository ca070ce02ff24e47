package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Loads images and sprites from the class-path root and caches the images by name.
 */
public final class ImageLoader {

    private static final Hashtable cache = new Hashtable();

    private ImageLoader() {
    }

    private static String path(String name) {
        return name.startsWith("/") ? name : "/" + name;
    }

    /**
     * The image, or null when the resource cannot be read.
     */
    public static Image loadImage(String name) {
        String key = path(name);
        Image image = (Image) cache.get(key);
        if (image == null) {
            try {
                image = Image.createImage(key);
                cache.put(key, image);
            } catch (IOException e) {
                Utils.log("no image " + key);
            }
        }
        return image;
    }

    /**
     * Reads a .sprite file: one line "image frameWidth frameHeight frameCount frameTime", the
     * frame time counted in updates.
     */
    public static Animation loadSprite(String name) {
        String[] f = new String[5];
        try {
            InputStream in = ImageLoader.class.getResourceAsStream(path(name));
            StringBuffer text = new StringBuffer();
            for (int c = in.read(); c != -1; c = in.read()) {
                text.append((char) c);
            }
            in.close();
            String s = text.toString().trim();
            for (int i = 0; i < 4; i++) {
                int space = s.indexOf(' ');
                f[i] = s.substring(0, space);
                s = s.substring(space + 1).trim();
            }
            f[4] = s;
        } catch (IOException e) {
            throw new RuntimeException(name);
        }
        return new Animation(loadImage(f[0]), Integer.parseInt(f[1]), Integer.parseInt(f[2]),
                Integer.parseInt(f[3]), Integer.parseInt(f[4]));
    }

    public static void clear() {
        cache.clear();
    }
}
