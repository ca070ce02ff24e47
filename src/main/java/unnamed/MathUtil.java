package unnamed;

public final class MathUtil {

    private MathUtil() {
    }

    /**
     * 0 to n - 1, from the same source as RandomUtil.
     */
    public static int random(int n) {
        return RandomUtil.nextInt(n);
    }

    /**
     * value scaled from 0..max to 0..width, e.g. hp 30 of 60 on 78 pixels gives 39.
     */
    public static long mulDiv(long value, long max, long width) {
        return value * width / max;
    }
}
