package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Implemented by the game: supplies the MIDlet, key classification and starting scene.
 */
public interface GameHost {
    MIDlet getMidlet();

    boolean isKeyMapped(int key);

    boolean isActionKey(int key);

    Scene getCurrentScene();
}
