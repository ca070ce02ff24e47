package unnamed;

import game.GameScreen;

/**
 * The scene of the hero selection screen.
 */
public class CharacterSelectScene extends GameScreen {

    public void onEnter() {
        add(new LevelSelectScreen());
    }
}
