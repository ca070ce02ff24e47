package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A framed box with soft-key labels in the screen's bottom corners; the right soft key closes it.
 */
public class DialogBase extends Panel {

    private String leftLabel;
    private String rightLabel;

    public DialogBase(int x, int y, int width, int height, String leftLabel, String rightLabel) {
        super(x, y, width, height);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        add(new PanelFrame(0, 0, width, height));
    }

    public void paint(OffsetGraphics g) {
        super.paint(g);
        if (isVisible()) {
            drawSoftKeys(g, leftLabel, rightLabel);
        }
    }

    /**
     * Draws the labels in the bottom corners of the screen; a null label is left out.
     */
    static void drawSoftKeys(OffsetGraphics g, String left, String right) {
        int w = GameEngine.getInstance().getScreenWidth();
        int h = GameEngine.getInstance().getScreenHeight();
        if (left != null) {
            g.drawOutLineText(left, 2, h - 2, Graphics.BOTTOM | Graphics.LEFT, 0, 0xffffff);
        }
        if (right != null) {
            g.drawOutLineText(right, w - 2, h - 2, Graphics.BOTTOM | Graphics.RIGHT, 0, 0xffffff);
        }
    }

    /**
     * A page of wrapped text filling the box inside an 8-pixel margin.
     */
    protected final void addText(String text) {
        TextBox box = new TextBox(text, width - 16, height - 16);
        box.setPosition(8, 8);
        add(box);
    }

    public void close() {
        setActive(false);
    }

    public boolean onKeyPressed(int type, int key) {
        if (type == 1 && key == 64) {
            close();
            return true;
        }
        return super.onKeyPressed(type, key);
    }
}
