package unnamed;

/**
 * A screen with soft-key labels drawn in the bottom corners over it; the menus it opens report
 * their picks to onMenuItem.
 */
public class SoftKeyScreen extends Panel {

    private String leftLabel;
    private String rightLabel;
    private boolean softKeysShown;

    public void setSoftKeys(String left, String right) {
        leftLabel = left;
        rightLabel = right;
    }

    public void showSoftKeys(boolean shown) {
        softKeysShown = shown;
    }

    public void close() {
        setActive(false);
    }

    /**
     * Called by a MenuDialog of this screen with the name of the picked entry.
     */
    public void onMenuItem(DialogBase dialog, String item) {
    }

    public void paint(OffsetGraphics g) {
        super.paint(g);
        if (softKeysShown && isVisible()) {
            DialogBase.drawSoftKeys(g, leftLabel, rightLabel);
        }
    }
}
