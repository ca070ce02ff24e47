package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * Text wrapped to its width in the game font; only the lines that fit its height are drawn.
 */
public class TextBox extends Widget {

    Vector lines = new Vector();

    public TextBox(String text, int width, int height) {
        this.width = width;
        this.height = height;
        setText(text);
    }

    /**
     * Breaks at '\n' and wherever the next character would pass the width.
     */
    public void setText(String text) {
        lines.removeAllElements();
        int start = 0;
        int lineWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int w = Fonts.defaultFont.charWidth(c);
            if (c == '\n' || lineWidth + w > width) {
                lines.addElement(text.substring(start, i));
                start = c == '\n' ? i + 1 : i;
                lineWidth = c == '\n' ? 0 : w;
            } else {
                lineWidth += w;
            }
        }
        lines.addElement(text.substring(start));
    }

    public void paint(OffsetGraphics g) {
        int lineHeight = Fonts.defaultFont.getHeight();
        g.setColor(0xffffff);
        for (int i = 0; i < lines.size() && (i + 1) * lineHeight <= height; i++) {
            g.drawText((String) lines.elementAt(i), getX(), getY() + i * lineHeight, Graphics.TOP | Graphics.LEFT);
        }
    }
}
