package unnamed;

import game.ImageAssets;
import game.LoadingScreen;

/**
 * The first scene: loads the shared images, then wipes to the title.
 */
public final class InitialScene extends Scene {

    public void onEnter() {
        ImageAssets.getInstance().loadImages();
        add(new LoadingScreen(new WorldScene()));
    }
}
