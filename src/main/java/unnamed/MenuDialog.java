package unnamed;

// SKELETON: to be written.
public class MenuDialog extends DialogBase {
    public MenuDialog(SoftKeyScreen o, String[] n, int x, int y, int w, int h, boolean c) { super(x, y, w, h, null, null); }
    public TextLabel getItem(int i) { return new TextLabel("", 0, 0, 0, 0, 0, true); }
    public int getSelectedIndex() { return 0; }
}
