package unnamed;

import java.util.Random;

/**
 * The game's one random source.
 */
public final class RandomUtil {

    static final Random random = new Random();

    private RandomUtil() {
    }

    /**
     * 0 to n - 1.
     */
    public static int nextInt(int n) {
        return random.nextInt(n);
    }

    /**
     * lo to hi, both included.
     */
    public static int range(int lo, int hi) {
        return lo + random.nextInt(hi - lo + 1);
    }
}
