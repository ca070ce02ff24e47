package unnamed;

// SKELETON: to be written.
public class ListItem extends Widget {
    public ListPanel list; public String text; public int indent;
    public ListItem(int type, String text, javax.microedition.lcdui.Font f) {}
    public void paintLabel(javax.microedition.lcdui.Graphics g) {}
    public void paintLabelOverlay(javax.microedition.lcdui.Graphics g, int v) {}
}
