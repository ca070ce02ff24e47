package unnamed;

/**
 * Hears of item events on an SDK page, such as a list's index change.
 */
public interface Listener {
    void onItemEvent(Object item, int value);
}
