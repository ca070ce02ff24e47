package unnamed;

/**
 * Base of every on-screen part: a rectangle with flags, a layer and a parent.
 */
public class Widget {

    // Written directly by ListItem, MenuLabel and MenuScreen.
    int x;
    int y;
    int width;
    int height;

    private boolean active = true;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean focusable = true;
    private byte layer;
    private Panel parent;

    /**
     * Receives item events of the SDK page toolkit.
     */
    public Listener listener;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void moveBy(int dx, int dy) {
        x += dx;
        y += dy;
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * An inactive widget is skipped at once and dropped from its parent on the parent's next
     * update.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return active;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public final boolean isFocusable() {
        return focusable;
    }

    public final void setLayer(byte layer) {
        this.layer = layer;
    }

    public final byte getLayer() {
        return layer;
    }

    public final Panel getParent() {
        return parent;
    }

    final void setParent(Panel parent) {
        this.parent = parent;
    }

    /**
     * The topmost ancestor, the scene when the widget is on screen.
     */
    public final Panel getRoot() {
        Widget w = this;
        while (w.parent != null) {
            w = w.parent;
        }
        return (Panel) w;
    }

    /**
     * Called when the widget is added to parent.
     */
    protected void onShow(Panel parent) {
    }

    protected void update() {
    }

    /**
     * One frame of this widget; Panel adds its children.
     */
    void tick() {
        update();
    }

    public void paint(OffsetGraphics g) {
    }

    public boolean onKeyPressed(int type, int key) {
        return false;
    }

    /**
     * True when the last pointer press lies inside this widget.
     */
    public boolean isTouched() {
        return Utils.inRect(GameState.pointerX, GameState.pointerY, getX(), getY(), getWidth(), getHeight());
    }

    public void onFocusChanged() {
    }

    public void onPointerPressed() {
    }
}
