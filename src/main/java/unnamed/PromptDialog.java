package unnamed;

// SKELETON: to be written.
public class PromptDialog extends DialogBase {
    public PromptDialog(int kind) {}
}
