/*
 * Builds the ordered key-mask table that GameEngine's loop walks each frame to send pressed and
 * held keys to the scene.
 */
package unnamed;

/**
 * 引擎按键掩码表
 */
public final class KeyMasks {

    public static final int[] masks;

    static {
        // Index 0 stays 0, so it never matches any key state. Bit 0x000200 has no slot, so a key
        // with that mask would never be dispatched.
        int[] values = new int[22];
        values[1] = 0x000001;
        values[2] = 0x000002;
        values[3] = 0x000004;
        values[4] = 0x000008;
        values[5] = 0x000010;
        values[6] = 0x000020;
        values[7] = 0x000040;
        values[8] = 0x000080;
        values[9] = 0x000100;
        values[10] = 0x000400;
        values[11] = 0x000800;
        values[12] = 0x001000;
        values[13] = 0x002000;
        values[14] = 0x004000;
        values[15] = 0x008000;
        values[16] = 0x010000;
        values[17] = 0x020000;
        values[18] = 0x040000;
        values[19] = 0x080000;
        values[20] = 0x100000;
        values[21] = 0x200000;
        masks = values;
    }
}
