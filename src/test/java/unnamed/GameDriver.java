package unnamed;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

/**
 * Starts the real MIDlet once per JVM (one JVM per test class) in MicroEmulator's headless host and drives it by keys.
 */
public final class GameDriver {

    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

    private static boolean started;

    private GameDriver() {
    }

    /** Starts the MIDlet if needed and waits until the title's any-key prompt shows. */
    public static synchronized void start() {
        if (!started) {
            started = true;
            org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "240", "320", "game.GameMain"});
            waitFor("title", () -> find(TitleScreen.class) != null && find(game.WipeScreen.class) == null);
        }
    }

    public static GameEngine engine() {
        return GameEngine.getInstance();
    }

    public static Scene scene() {
        try {
            Field f = GameEngine.class.getDeclaredField("mScene");
            f.setAccessible(true);
            return (Scene) f.get(engine());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Widget front() {
        Scene s = scene();
        return s == null ? null : s.getFront();
    }

    public static GameCanvas canvas() {
        return (GameCanvas) Display.getDisplay(engine().getHost().getMidlet()).getCurrent();
    }

    /** Presses and releases a key, then lets two frames pass. */
    public static void press(int keyCode) {
        GameCanvas c = canvas();
        c.keyPressed(keyCode);
        sleep(60);
        c.keyReleased(keyCode);
        sleep(100);
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    /** The first widget of the given class in the current scene, depth first. */
    public static <T> T find(Class<T> type) {
        Scene s = scene();
        return s == null ? null : find(s, type);
    }

    static <T> T find(Panel p, Class<T> type) {
        Widget[] list = p.getChildren();
        for (int i = 0; i < list.length; i++) {
            if (type.isInstance(list[i])) {
                return type.cast(list[i]);
            }
            if (list[i] instanceof Panel) {
                T t = find((Panel) list[i], type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Paints a widget into a fresh 240x320 image. */
    public static Image paint(Widget w) {
        Image img = Image.createImage(240, 320);
        w.paint(new OffsetGraphics(img.getGraphics()));
        return img;
    }

    public static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }
}
