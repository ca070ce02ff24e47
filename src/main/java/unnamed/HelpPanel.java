package unnamed;

// SKELETON: to be written.
public class HelpPanel extends DialogBase {
    public HelpPanel() { super(20, 60, 200, 200, null, "返回"); }
}
