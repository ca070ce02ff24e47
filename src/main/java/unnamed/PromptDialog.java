package unnamed;

// SKELETON: to be written.
public class PromptDialog extends DialogBase {
    public PromptDialog(int kind) { super(20, 100, 200, 100, null, "返回"); }
}
