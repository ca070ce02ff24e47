package unnamed;

// SKELETON: to be written.
public class PanelItem extends ListItem {
    public ListPanel panel; PanelItem() { super(0, "", null); }
}
