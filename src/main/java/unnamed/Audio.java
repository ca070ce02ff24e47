package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The music player: one looping MIDI at a time. A device without sound stays silent.
 */
public final class Audio {

    static Player player;
    private static String current;
    private static boolean enabled = true;

    private Audio() {
    }

    /**
     * Loops the MIDI at path; while music is off only the path is kept for later.
     */
    public static void play(String path) {
        release();
        current = path;
        if (!enabled) {
            return;
        }
        try {
            InputStream in = Audio.class.getResourceAsStream(path);
            player = Manager.createPlayer(in, "audio/midi");
            player.setLoopCount(-1);
            player.start();
        } catch (Exception e) {
            Utils.log("no sound: " + e);
            player = null;
        }
    }

    public static void pause() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                Utils.log("no sound: " + e);
            }
        }
    }

    public static void resume() {
        if (player != null && enabled) {
            try {
                player.start();
            } catch (Exception e) {
                Utils.log("no sound: " + e);
            }
        }
    }

    /**
     * Turning music off stops it; turning it on plays the last path again.
     */
    public static void setEnabled(boolean on) {
        enabled = on;
        if (!on) {
            release();
        } else if (current != null && player == null) {
            play(current);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Closes the player.
     */
    public static void release() {
        if (player != null) {
            player.close();
            player = null;
        }
    }
}
