package unnamed;

/**
 * A widget placed by an anchor point (MIDP anchor bits).
 */
public class Sprite extends Widget {

    private int anchor;

    public final void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public final int getAnchor() {
        return anchor;
    }

    public final Scene getScene() {
        return (Scene) getRoot();
    }
}
