package unnamed;

/**
 * A single item on an SDK page that takes focus by itself.
 */
public class SimpleItem extends Widget {
    public boolean focused;
}
