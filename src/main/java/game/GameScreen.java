/*
 * Scene base that pauses audio on exit and, when paused, stacks a single PauseScreen overlay over
 * itself.
 */
package game;

import unnamed.Audio;
import unnamed.Scene;

public class GameScreen extends Scene {

    public final void onPause() {
        // The static flag stops a second overlay from being added when onPause fires again before
        // the first is dismissed.
        if (!PauseScreen.active) {
            addSprite(new PauseScreen(this));
            Audio.pause();
        }
    }

    public void onExit() {
        super.onExit();
        Audio.pause();
    }
}
