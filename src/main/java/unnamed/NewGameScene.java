package unnamed;

import game.GameScreen;

/**
 * The selected hero's fight on the current difficulty, from stage 0; a stage is one fight.
 */
public class NewGameScene extends GameScreen {

    private final int stage;
    private TileMap map;

    public NewGameScene() {
        this(0);
    }

    NewGameScene(int stage) {
        this.stage = stage;
    }

    /**
     * The arena (which adds its HUD) and the stage's minimap top right.
     */
    public void onEnter() {
        add(new Battle(GameData.getSelectedHero(), stage));
        map = new TileMap(5, 5, 8, 8, stage);
        map.setPosition(getWidth() - map.getWidth() - 4, 4);
        add(map);
    }

    public void onExit() {
        super.onExit();
        map.unload();
    }
}
