package unnamed;

// SKELETON: to be written.
public class GroupItem extends ListItem {
    public ListPanel group; GroupItem() { super(0, "", null); }
}
