package unnamed;

// SKELETON: to be written.
public class TextLabel extends Widget {
    public TextLabel(String t, int x, int y, int a, int b, int c, boolean o) {}
    public void setText(String t) {}
    public void setBorderColor(int c) {}
    public void setTextColor(int c) {}
}
