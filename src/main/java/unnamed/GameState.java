package unnamed;

/**
 * Input and screen state shared with the SDK page.
 */
public final class GameState {

    public static int keyCode;
    public static int secondKeyCode;
    public static int pointerX = -1;
    public static int pointerY = -1;
    public static int screenWidth = 240;
    public static int screenHeight = 320;

    private GameState() {
    }
}
