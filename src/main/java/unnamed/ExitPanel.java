package unnamed;

// SKELETON: to be written.
public class ExitPanel extends DialogBase {
    public ExitPanel() { super(20, 60, 200, 200, null, "返回"); }
}
