/*
 * A full-screen transition that first covers the screen with growing black squares, then shows a
 * loading message and switches the engine to the next scene, adding a reveal wipe there. state 0
 * runs the inherited wipe, 1 means the screen is covered, and 2 performs the switch. The
 * overridden finish, called from WipeScreen.update once every line is filled, moves state from 0
 * to 1.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.GameEngine;
import unnamed.OffsetGraphics;
import unnamed.RandomUtil;
import unnamed.Scene;

public final class LoadingScreen extends WipeScreen {

    private Scene nextScreen;
    private byte state = 0;

    public LoadingScreen(Scene next) {
        // The mode comes from RandomUtil.nextInt(4), and WipeScreen allocates its lines only for
        // modes 0 to 3.
        this(next, RandomUtil.nextInt(4));
    }

    private LoadingScreen(Scene next, int mode) {
        super(mode);
        this.nextScreen = next;
        setBounds(0, 0, GameEngine.getInstance().getScreenWidth(), GameEngine.getInstance().getScreenHeight());
    }

    public final void update() {
        switch (state) {
            case 2:
                // When the target is already the scene holding this sprite, no switch happens: the
                // overlay removes itself and only the reveal wipe is added.
                if (nextScreen != getScene()) {
                    GameEngine.getInstance().setScene(nextScreen);
                    nextScreen.addSprite(new WipeScreen(0));
                } else {
                    setActive(false);
                    nextScreen.addSprite(new WipeScreen(0));
                }
                break;
            case 1:
                // One extra update with the screen fully black, so the switch happens on the
                // update after the wipe ends rather than on the same one.
                state = 2;
                break;
            case 0:
                super.update();
                break;
        }
    }

    public final void finish() {
        state = 1;
    }

    public final void drawCell(OffsetGraphics g, int x, int y, int offset) {
        // Unlike the base cell, this square grows with offset: 0 draws nothing and 8 fills the
        // whole 16x16 cell, so the wipe covers the screen instead of revealing it.
        g.fillRect(x - offset, y - offset, offset << 1, offset << 1);
    }

    public final void paint(OffsetGraphics g) {
        switch (state) {
            case 2:
            case 1:
                g.setColor(0);
                g.fillRect(0, 0, GameEngine.getInstance().getScreenWidth(), GameEngine.getInstance().getScreenHeight());
                g.setColor(0xffffff);
                g.drawText("载入中....请稍等", GameEngine.getInstance().getScreenWidth() - 2, GameEngine.getInstance().getScreenHeight(), Graphics.RIGHT | Graphics.BOTTOM);
                break;
            case 0:
                super.paint(g);
                break;
        }
    }
}
