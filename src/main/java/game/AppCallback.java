/*
 * Adapts the MIDlet to the engine's GameHost callbacks: it hands back the owning MIDlet,
 * classifies raw key codes as soft keys, and supplies InitialScene as the first scene.
 */
package game;

import javax.microedition.midlet.MIDlet;

import unnamed.GameHost;
import unnamed.InitialScene;
import unnamed.Scene;

public final class AppCallback implements GameHost {

    private GameMain midlet;

    public AppCallback(GameMain midlet) {
        this.midlet = midlet;
    }

    public final MIDlet getMidlet() {
        return midlet;
    }

    /**
     * These codes match the ones GameMain passes to App.setSoftKeys: -6 is left and -7 is right.
     */
    public final boolean isLeftSoftKey(int key) {
        return key == -6;
    }

    public final boolean isRightSoftKey(int key) {
        return key == -7;
    }

    public final Scene createFirstScene() {
        return new InitialScene();
    }
}
