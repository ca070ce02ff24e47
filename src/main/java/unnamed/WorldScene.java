/*
 * On entering, plays the world music and adds the title screen.
 */
package unnamed;

import game.GameScreen;

public final class WorldScene
extends GameScreen {
    public final void onEnter() {
        Audio.play("/music_world.mid");
        this.add(new TitleScreen());
    }
}
