package unnamed;

// SKELETON: to be written.
public class OptionsPanel extends DialogBase {
    public OptionsPanel() { super(20, 60, 200, 200, null, "返回"); }
}
