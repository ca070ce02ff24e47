package unnamed;

// SKELETON: to be written.
public class SimpleItem extends Widget {
    public boolean focused;
}
