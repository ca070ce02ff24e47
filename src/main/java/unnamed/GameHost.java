package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Implemented by the game: supplies the MIDlet, soft keys and the first scene.
 */
public interface GameHost {
    MIDlet getMidlet();

    boolean isLeftSoftKey(int key);

    boolean isRightSoftKey(int key);

    Scene createFirstScene();
}
