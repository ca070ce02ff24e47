package unnamed;

import javax.microedition.lcdui.Font;

public final class Utils {

    public static final Font mainFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final Font dialogFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private Utils() {
    }

    public static void log(String message) {
        System.out.println(message);
    }

    /**
     * True when (px, py) lies in the rectangle, its left and top edges included.
     */
    public static boolean inRect(int px, int py, int x, int y, int w, int h) {
        return px >= x && py >= y && px < x + w && py < y + h;
    }
}
