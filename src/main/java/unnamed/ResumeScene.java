package unnamed;

/**
 * The selected hero's fight at the stage it has reached on the current difficulty.
 */
public class ResumeScene extends NewGameScene {

    public ResumeScene() {
        super(GameData.getStage(GameData.getSelectedHero()));
    }
}
