package unnamed;

// SKELETON
public interface Listener {
    void onItemEvent(Object item, int value);
}
