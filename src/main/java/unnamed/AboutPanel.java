package unnamed;

// SKELETON: to be written.
public class AboutPanel extends DialogBase {
    public AboutPanel() { super(20, 60, 200, 200, null, "返回"); }
}
