package unnamed;

// SKELETON: to be written.
public class TextBox extends Widget {
    public TextBox(String t, int w, int h) {}
    public void setText(String t) {}
}
