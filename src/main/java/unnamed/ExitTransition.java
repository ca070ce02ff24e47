package unnamed;

// SKELETON: to be written.
public class ExitTransition extends game.WipeScreen {
    public ExitTransition() { super(0); }
}
