package unnamed;

// SKELETON: to be written.
public class SoftKeyScreen extends Panel {
    public void setSoftKeys(String l, String r) {}
    public void showSoftKeys(boolean b) {}
    public void close() { setActive(false); }
    public void onMenuItem(DialogBase d, String item) {}
}
