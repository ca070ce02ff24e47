/*
 * A full-screen overlay that blacks out the scene, shows a paused message with continue and exit
 * labels, and handles the keys that end the pause. The static active flag is set on construction
 * and cleared only when the overlay resumes, which is how GameScreen avoids stacking overlays.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.Audio;
import unnamed.ExitTransition;
import unnamed.GameEngine;
import unnamed.OffsetGraphics;
import unnamed.Sprite;

public final class PauseScreen extends Sprite {

    public static boolean active = false;

    public PauseScreen(GameScreen prevScene) {
        super();
        active = true;
    }

    public final void paint(OffsetGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameEngine.getInstance().getScreenWidth(), GameEngine.getInstance().getScreenHeight());
        g.setColor(0xffffff);
        g.drawText("游戏暂停中", GameEngine.getInstance().getScreenWidth() >> 1, GameEngine.getInstance().getScreenHeight() >> 1, Graphics.HCENTER | Graphics.VCENTER);
        g.drawText("继续", 0, GameEngine.getInstance().getScreenHeight() - 2, Graphics.LEFT | Graphics.BOTTOM);
        g.drawText("退出", GameEngine.getInstance().getScreenWidth() - 2, GameEngine.getInstance().getScreenHeight() - 2, Graphics.RIGHT | Graphics.BOTTOM);
    }

    public final boolean onKeyPressed(int type, int key) {
        // Only events of type 1 are handled. Key 64 adds an ExitTransition to the scene while this
        // overlay stays; key 32 resumes audio, clears the flag and removes the overlay. Any other
        // type or key is ignored.
        switch (type) {
            case 1:
                switch (key) {
                    case 64:
                        getScene().addSprite(new ExitTransition());
                        break;
                    case 32:
                        Audio.resume();
                        active = false;
                        setActive(false);
                        break;
                }
                break;
        }
        return false;
    }
}
