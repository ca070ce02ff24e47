/*
 * MIDlet entry point. On first start it initialises App, registers the soft-key codes, sets a 50
 * ms frame delay and starts the engine with an AppCallback. On destroy it releases and closes the
 * shared Resources.
 */
package game;

import javax.microedition.midlet.MIDlet;

import unnamed.App;
import unnamed.GameEngine;
import unnamed.Resources;

public class GameMain extends MIDlet {

    private boolean started = false;

    protected void startApp() {
        // MIDP calls startApp again when the MIDlet resumes from pause, so this flag stops the
        // engine being initialised and started a second time.
        if (started) {
            return;
        }
        App.init(11059, "APP_ID", "dbeOW+chRCn1STCIi4jHTNAe6aU=");
        App.setSoftKeys(-6, -7);
        App.enabled = true;
        GameEngine.getInstance().setFrameDelay(50L);
        GameEngine.getInstance().start(new AppCallback(this));
        System.gc();
        started = true;
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Resources.releaseAll();
        Resources.closeAll();
    }
}
