/*
 * Holds no state; both constructors ignore width and height.
 */
package unnamed;

public final class Size {

    public Size(int width, int height) {
    }

    public Size() {
        this(0, 0);
    }
}
