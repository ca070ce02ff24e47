package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The display object.
 * Use double-buffering for preventing flicking screen
 */
public final class GameCanvas extends Canvas {

    private GameEngine mEngine; //引擎主体
    private Image mBackBuffer; //缓冲画面
    private OffsetGraphics mOffsetGraphics; //为主缓冲画面绘图的OffsetGraphics

    /**
     * 构造函数
     *
     * @param engine 所指引擎上下文
     * @param buffer 为1时不创建OffsetGraphics
     */
    public GameCanvas(GameEngine engine, int buffer, int width, int height) {
        // Full screen mode is requested before the 240x320 back buffer is created.
        setFullScreenMode(true);
        mEngine = engine;

        // Create the back buffer
        mBackBuffer = Image.createImage(width, height);

        // Attach the OffsetGraphics to the graphics of the back buffer
        if (buffer != 1) {
            // The engine passes 0, so render always receives an OffsetGraphics.
            mOffsetGraphics = new OffsetGraphics(mBackBuffer.getGraphics());
        }
    }

    //map a key code to the engine's key mask
    private int keyToAction(int key) {
        // Host checks come first, so the soft keys the host names never reach the
        // keypad or game-action cases. Each keypad key shares its mask with one letter key.
        // Unknown keys give 0, which changes no key state.
        if (mEngine.gameHost.isLeftSoftKey(key)) {
            return 0x20;
        } else if (mEngine.gameHost.isRightSoftKey(key)) {
            return 0x40;
        }
        switch (key) {
            case Canvas.KEY_POUND:
            case 'j':
                return 0x100000;
            case Canvas.KEY_STAR:
            case 'u':
                return 0x200000;
            case Canvas.KEY_NUM0:
            case 'm':
                return 0x80000;
            case Canvas.KEY_NUM1:
            case 'r':
                return 0x400;
            case Canvas.KEY_NUM2:
            case 't':
                return 0x800;
            case Canvas.KEY_NUM3:
            case 'y':
                return 0x1000;
            case Canvas.KEY_NUM4:
            case 'f':
                return 0x2000;
            case Canvas.KEY_NUM5:
            case 'g':
                return 0x4000;
            case Canvas.KEY_NUM6:
            case 'h':
                return 0x8000;
            case Canvas.KEY_NUM7:
            case 'v':
                return 0x10000;
            case Canvas.KEY_NUM8:
            case 'b':
                return 0x20000;
            case Canvas.KEY_NUM9:
            case 'n':
                return 0x40000;
            default:
                switch (this.getGameAction(key)) {
                    case Canvas.UP:
                        return 0x01;
                    case Canvas.LEFT:
                        return 0x04;
                    case Canvas.RIGHT:
                        return 0x08;
                    case Canvas.DOWN:
                        return 0x02;
                    case Canvas.FIRE:
                        return 0x10;
                    default:
                        return 0x0000;
                }
        }
    }

    /**
     * Simply call the addKeys method of engine.
     *
     * @param keyCode Key code.
     */
    protected final void keyPressed(int keyCode) {
        mEngine.addKeys(keyToAction(keyCode));
    }

    protected final void keyReleased(int keyCode) {
        mEngine.removeKeys(keyToAction(keyCode));
    }

    /**
     * Render the scene to the back buffer, then draw the back buffer to the screen.
     *
     * @param g The given Graphics object.
     */
    protected final void paint(Graphics g) {
        // The scene is drawn into the back buffer, which is then copied to the screen in one call.
        mEngine.render(mOffsetGraphics);

        g.drawImage(mBackBuffer, GameEngine.getBufferX(mEngine), GameEngine.getBufferY(mEngine), Graphics.LEFT | Graphics.TOP);

        // The game only runs at exactly 240x320. At any other size the engine is suspended and the
        // screen shows the message instead. Suspension lifts on the next paint that sees 240x320.
        if (this.getWidth() == mEngine.getScreenWidth() && this.getHeight() == mEngine.getScreenHeight()) {
            GameEngine.setSuspended(mEngine, false);
        } else {
            System.out.println("this.getWidth() == " + this.getWidth());
            System.out.println("this.getHeight() == " + this.getHeight());
            GameEngine.setSuspended(mEngine, true);
            g.setColor(0x00000000);
            g.fillRect(0, 0, this.getWidth(), this.getHeight());

            // Landscape is not supported
            g.setColor(0xffffff);
            g.drawString("本游戏不支持横屏", this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
            g.drawString("请竖屏进行游戏", this.getWidth() / 2, this.getHeight() / 2 + 30, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /**
     * Showing and hiding the canvas resumes and pauses the engine.
     */
    public final void showNotify() {
        this.mEngine.resume();
    }

    public final void hideNotify() {
        this.mEngine.pause();
    }
}
