package unnamed;

import game.WipeScreen;

/**
 * A wipe whose end stops the engine, which ends the MIDlet.
 */
public class ExitTransition extends WipeScreen {

    public ExitTransition() {
        super(0);
    }

    public void finish() {
        GameEngine.getInstance().requestStop();
    }
}
