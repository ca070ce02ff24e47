package unnamed;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * What the game holds open: cached images, the music player and its record stores.
 */
public final class Resources {

    private static final Vector stores = new Vector();

    private Resources() {
    }

    /**
     * Opens (creating it if needed) a record store that closeAll will close.
     */
    public static RecordStore openStore(String name) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        stores.addElement(store);
        return store;
    }

    public static void releaseAll() {
        ImageLoader.clear();
        Audio.release();
    }

    public static void closeAll() {
        for (int i = 0; i < stores.size(); i++) {
            try {
                ((RecordStore) stores.elementAt(i)).closeRecordStore();
            } catch (RecordStoreException e) {
                Utils.log("close: " + e);
            }
        }
        stores.removeAllElements();
    }
}
