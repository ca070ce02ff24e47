/*
 * Keeps one line of text with its anchor and colours, and paints it at the widget's position. When
 * outlined, it uses the outline text call with the border and text colours; otherwise it draws the
 * text plainly in the text colour.
 */
package unnamed;

/**
 * One line of text at its anchor point, outlined or plain.
 */
public class TextLabel extends Widget {

    String text;
    private int anchor;
    /**
     * Only read when outlined is true.
     */
    private int borderColor;
    int textColor;
    private boolean outlined;

    public TextLabel(String text, int x, int y, int anchor, int borderColor, int textColor, boolean outlined) {
        this.text = text;
        this.anchor = anchor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.outlined = outlined;
        setPosition(x, y);
        // Because the label is not focusable, a Scene ticks it every frame but never makes it the
        // front widget that receives keys.
        setFocusable(false);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void paint(OffsetGraphics g) {
        if (outlined) {
            g.drawOutLineText(text, getX(), getY(), anchor, borderColor, textColor);
        } else {
            g.setColor(textColor);
            g.drawText(text, getX(), getY(), anchor);
        }
    }
}
