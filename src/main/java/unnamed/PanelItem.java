package unnamed;

/**
 * A list entry that holds a panel, a list of its own that takes the focus with it.
 */
public class PanelItem extends ListItem {
    public ListPanel panel;

    public PanelItem(String text, ListPanel panel) {
        super(0, text, Utils.mainFont);
        this.panel = panel;
    }
}
