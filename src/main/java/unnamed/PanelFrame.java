/*
 * Paints a dark filled box with two light outlines over its bounds.
 */
package unnamed;

/**
 * A dark box with a light double border.
 */
public class PanelFrame extends Widget {

    public PanelFrame(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
        setFocusable(false);
    }

    public void paint(OffsetGraphics g) {
        g.setColor(0x1c2438);
        g.fillRect(x, y, width, height);
        g.setColor(0xb8a878);
        g.drawRect(x, y, width - 1, height - 1);
        // Subtracting 5 insets the inner outline by two pixels on every side.
        g.drawRect(x + 2, y + 2, width - 5, height - 5);
    }
}
