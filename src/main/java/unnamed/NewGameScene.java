package unnamed;

// SKELETON: to be written.
public class NewGameScene extends game.GameScreen {

}
