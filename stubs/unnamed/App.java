package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Plain stand-in for the outside SDK's App service, not the SDK itself: only what the game calls.
 * start and open show its own MenuScreen page on its own full-screen canvas, which hides the game
 * canvas (the engine pauses as on a phone call); resumeGame puts the game canvas back.
 */
public final class App extends Canvas {
    public static boolean enabled;
    public static Image appImage, titleIcon;
    public static Component[] screens = new Component[2];

    // Kept as init got them; nothing decodes or checks the key.
    static int id;
    static String name, key;

    private static int leftSoftKey, rightSoftKey;
    private static final App canvas = new App();
    private static Display display;
    private static Displayable game;

    private App() {
        setFullScreenMode(true);
    }

    public static void init(int id, String name, String key) {
        App.id = id;
        App.name = name;
        App.key = key;
        appImage = titleIcon = ImageLoader.loadImage("sdk_icon.png");
    }

    public static void setSoftKeys(int left, int right) {
        leftSoftKey = left;
        rightSoftKey = right;
    }

    public static void start(MIDlet midlet, AppCallback callback) {
        show(midlet, new Page(0, null));
    }

    public static void open(MIDlet midlet) {
        show(midlet, new Page(2, "返回游戏"));
    }

    private static void show(MIDlet midlet, Page page) {
        display = Display.getDisplay(midlet);
        game = display.getCurrent();
        screens[0] = page;
        display.setCurrent(canvas);
    }

    public static void resumeGame() {
        screens[1] = null;
        display.setCurrent(game);
    }

    protected void paint(Graphics g) {
        g.setFont(Utils.mainFont);
        paint(g, screens[0]);
        if (screens[1] != null) {
            paint(g, screens[1]);
        }
    }

    private static void paint(Graphics g, Component screen) {
        screen.paint(g);
        for (int i = 0; i < screen.items.size(); i++) {
            ((ListPanel) screen.items.elementAt(i)).paintBar(g);
        }
    }

    private static Component shown() {
        return screens[1] != null ? screens[1] : screens[0];
    }

    /**
     * Soft keys become 99 (left) and 98 (right), any other key its game action (UP 1, LEFT 2,
     * RIGHT 5, DOWN 6, FIRE 8).
     */
    protected void keyPressed(int key) {
        GameState.keyCode = key == leftSoftKey ? 99 : key == rightSoftKey ? 98 : getGameAction(key);
        shown().handleSoftKeys();
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        GameState.pointerX = x;
        GameState.pointerY = y;
        shown().onPointerPressed();
        repaint();
    }

    /**
     * The stand-in's own page: a note, two buttons, and the button last chosen. Keys bring the
     * focus back to the first item (updateFocus); a tap moves it (onFocusChanged).
     */
    static final class Page extends MenuScreen {
        private String note = "SDK 页面（替身）";

        Page(int mode, String right) {
            this.mode = (byte) mode;
            title = name;
            if (right != null) {
                menuLabels[1] = right;
            }
            createDialog("确定", "取消", contentX, contentY + contentHeight - 40, contentWidth, 30, 0);
        }

        public void paint(Graphics g) {
            super.paint(g);
            g.setColor(0);
            g.drawString(note, width / 2, contentY + 20, Graphics.TOP | Graphics.HCENTER);
        }

        public void onItemEvent(Object item, int value) {
            note = "已选择：" + ((ListPanel) item).getFocusedItem().text;
        }

        public void handleSoftKeys() {
            updateFocus();
            super.handleSoftKeys();
        }

        public void onPointerPressed() {
            onFocusChanged();
            super.onPointerPressed();
        }

        public void onBack() {
            resumeGame();
        }
    }
}
