/*
 * Checks that destroying the MIDlet clears the image cache and closes the record stores opened
 * through Resources.
 */
package game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;

import unnamed.GameDriver;
import unnamed.GameEngine;
import unnamed.ImageLoader;
import unnamed.Resources;

public class DestroyTest {

    @Test
    public void destroyReleasesImagesAndClosesTheStore() throws Exception {
        GameDriver.start();
        Image before = ImageLoader.loadImage("menuArrow.png");
        RecordStore store = Resources.openStore("destroy-test");
        ((GameMain) GameEngine.getInstance().getHost().getMidlet()).destroyApp(true);
        // Getting a different Image object back shows that the cached one was dropped.
        assertNotSame(before, ImageLoader.loadImage("menuArrow.png"));
        try {
            // Any call on a closed record store throws RecordStoreNotOpenException, so reaching
            // fail means the store was left open.
            store.getNumRecords();
            fail("store still open");
        } catch (RecordStoreNotOpenException expected) {
        }
    }
}
