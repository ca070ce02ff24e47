package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

/**
 * 这个类负责排程、按键和渲染。
 */
public final class GameEngine implements ImageHolder, Runnable {

    /**
     * Created eagerly; getInstance always returns this one engine.
     */
    private static GameEngine _instance = new GameEngine();

    private long mInterval = 50;
    public GameHost gameHost = null; //目标载体游戏类
    private Scene mScene = null; //当前场景

    private Canvas mCanvas; //场景画布
    private boolean isStopped = false; //是否请求停止
    private Thread thread = null; //系统线程对象

    public static final GameEngine getInstance() {
        return _instance;
    }

    // 返回游戏主类
    public final GameHost getHost() {
        return gameHost;
    }

    /**
     * 启动函数,含场景切换
     *
     * @param _gameHost
     */
    public final void start(GameHost _gameHost) {
        // The host is stored first because keyToAction reads it. The scene is set before the
        // canvas exists because render paints mScene without a null check. The thread starts last.
        gameHost = _gameHost;
        // 游戏开始场景
        setScene(gameHost.createFirstScene());

        // 得到当前显示
        Display display = Display.getDisplay(gameHost.getMidlet());
        // A buffer the size of the screen; buffer argument 0 (not 1) makes the canvas create its
        // OffsetGraphics.
        // 创建画布并设为当前显示
        mCanvas = new GameCanvas(this, 0, getScreenWidth(), getScreenHeight());
        display.setCurrent(mCanvas);

        // 创建启动线程
        thread = new Thread(this);
        thread.start();
    }

    /**
     * 设置帧间隔（固定为50毫秒）
     */
    public final void setFrameDelay(long frame) {
        mInterval = 50;
    }

    /**
     * 返回屏幕宽度
     */
    public final int getScreenWidth() {
        return 240;
    }

    /**
     * 返回屏幕高度
     */
    public final int getScreenHeight() {
        return 320;
    }

    /**
     * 切换当前场景
     */
    public final void setScene(Scene scene) {
        try {
            // The old scene is hidden, disposed and its images cleared before the new one is sized
            // and shown. Passing null leaves no scene.
            if (mScene != null) {
                mScene.hide();
                //dispose all
                mScene.dispose();

                ImageLoader.clear();
            }
            if (scene != null) {
                scene.setBounds(0, 0,
                        getScreenWidth(), getScreenHeight());
                scene.show();
            }
            mScene = scene;

        } catch (OutOfMemoryError ex) {
        } catch (Exception e) {
        }
    }

    public final void resume() {
        if (paused) {
            paused = false;
        }
    }

    private boolean paused = false;

    public final void pause() {
        if (!paused) {
            // Key state is cleared so that no key stays held across the pause.
            mOnKeys = 0;
            mPressedKeys = 0;
            paused = true;

            if (mScene != null) {
                mScene.onPause();
            }
        }
    }

    public final void requestStop() {
        isStopped = true;
    }

    /**
     *called by canvas's keyPressed
     */
    protected final synchronized void addKeys(int keys) {
        // mPressedKeys collects presses until the next frame consumes them. mOnKeys tracks keys
        // still held.
        mOnKeys |= keys;
        mPressedKeys |= keys;
    }

    protected final void removeKeys(int keys) {
        // Only the held state is cleared, so a key pressed and released within one frame still
        // reaches onKey(1).
        mOnKeys &= ~(long) keys;
    }

    /**
     * called by canvas's paint()
     */
    protected final void render(OffsetGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getScreenWidth(), getScreenHeight());
        mScene.paint(g);
    }

    private boolean suspended = false;
    private long mOnKeys = 0;
    private long mPressedKeys = 0;
    private int touchX;
    private int touchY;

    /** 系统引擎线程体 **/
    @Override
    public final void run() {

        //game 引擎主循环
        while (!isStopped) {
            // While paused or suspended, no keys are dispatched, no update runs and nothing is
            // repainted.
            if (paused || suspended) {
                Thread.yield();
                continue;
            }

            try {
                long startTime = System.currentTimeMillis();
                long pressed = mPressedKeys;

                // Dispatch keys to the scene: 1 = pressed this frame, 2 = held
                if (mScene != null) {
                    // Entry 0 of KeyMasks.masks is 0 and never matches.
                    for (int i = 0; i < KeyMasks.masks.length; i++) {
                        if ((pressed & KeyMasks.masks[i]) != 0) {
                            mScene.onKey(1, KeyMasks.masks[i]);
                        }
                        if ((mOnKeys & KeyMasks.masks[i]) != 0) {
                            mScene.onKey(2, KeyMasks.masks[i]);
                        }
                    }
                    touchX = -1;
                    touchY = -1;
                }

                // Only the dispatched presses are cleared, under addKeys' lock, so each press
                // triggers onKey(1) exactly once, also one that came during dispatch.
                synchronized (this) {
                    mPressedKeys &= ~pressed;
                }

                // Update stage of current scene
                if (mScene != null) {
                    mScene.update();
                }

                // Repaint the canvas
                if (mCanvas != null) {
                    mCanvas.repaint();
                    // Blocks until paint finishes, so drawing counts toward the frame time.
                    mCanvas.serviceRepaints();
                }

                long current = System.currentTimeMillis();

                // busy-wait to fit Interval
                while ((current - startTime) < mInterval) {
                    current = System.currentTimeMillis();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        // The scene is disposed before the MIDlet is destroyed.
        setScene(null);

        thread = null;
        gameHost.getMidlet().notifyDestroyed();
    }

    /**
     * Always 0; GameCanvas uses this and getBufferY as the back buffer's draw position.
     */
    static int getBufferX(GameEngine engine) {
        return 0;
    }

    static int getBufferY(GameEngine engine) {
        return 0;
    }

    /**
     * Called from GameCanvas.paint depending on the canvas size.
     */
    static void setSuspended(GameEngine engine, boolean suspended) {
        engine.suspended = suspended;
    }
}
