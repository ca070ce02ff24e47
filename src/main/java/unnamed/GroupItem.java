package unnamed;

/**
 * A list entry that stands for a group, a list of its own that takes the focus with it.
 */
public class GroupItem extends ListItem {
    public ListPanel group;

    public GroupItem(String text, ListPanel group) {
        super(0, text, Utils.mainFont);
        this.group = group;
    }
}
