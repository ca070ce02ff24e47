package unnamed;

// SKELETON: to be written.
public class ListPanel extends Widget {
    public int type, index, boxX, boxY, boxWidth, boxHeight;
    public javax.microedition.lcdui.Font font;
    public boolean framed, focused, useSecondKey;
    public Callback callback;
    public interface Callback { void call(); }
    public void append(ListItem i) {}
    public void select(int i) {}
    public ListItem getFocusedItem() { return null; }
    public void activate() {}
    protected void updateSelection() {}
    protected void onFire() {}
    public void paintBar(javax.microedition.lcdui.Graphics g) {}
}
