package unnamed;

// SKELETON: to be written.
public class PanelFrame extends Widget {
    public PanelFrame(int x, int y, int w, int h) {}
}
