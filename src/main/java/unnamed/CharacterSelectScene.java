package unnamed;

// SKELETON: to be written.
public class CharacterSelectScene extends game.GameScreen {

}
