package unnamed;

import java.util.Vector;

/**
 * A widget holding children, painted back to front; a higher layer lies further back.
 */
public class Panel extends Widget {

    private final Vector children = new Vector();

    public Panel() {
    }

    public Panel(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    /**
     * Puts the widget in front of every child of its layer or a higher one, then shows it.
     */
    public void add(Widget child) {
        int i = children.size();
        while (i > 0 && ((Widget) children.elementAt(i - 1)).getLayer() < child.getLayer()) {
            i--;
        }
        children.insertElementAt(child, i);
        child.setParent(this);
        child.onShow(this);
    }

    /**
     * A copy, so children may be added or removed while it is walked (paint runs on another
     * thread).
     */
    final Widget[] getChildren() {
        synchronized (children) {
            Widget[] list = new Widget[children.size()];
            children.copyInto(list);
            return list;
        }
    }

    /**
     * The topmost child that is active, enabled and focusable, or null.
     */
    final Widget getFront() {
        for (int i = children.size() - 1; i >= 0; i--) {
            Widget w = (Widget) children.elementAt(i);
            if (w.isActive() && w.isEnabled() && w.isFocusable()) {
                return w;
            }
        }
        return null;
    }

    final void removeAll() {
        for (int i = 0; i < children.size(); i++) {
            ((Widget) children.elementAt(i)).setParent(null);
        }
        children.removeAllElements();
    }

    void tick() {
        update();
        tickChildren();
    }

    /**
     * Drops inactive children, then runs a frame of each one left.
     */
    void tickChildren() {
        Widget[] list = getChildren();
        for (int i = 0; i < list.length; i++) {
            if (!list[i].isActive()) {
                children.removeElement(list[i]);
                list[i].setParent(null);
            } else if (shouldTick(list[i])) {
                list[i].tick();
            }
        }
    }

    boolean shouldTick(Widget child) {
        return true;
    }

    public void paintBackground(OffsetGraphics g) {
    }

    public void paint(OffsetGraphics g) {
        if (!isVisible()) {
            return;
        }
        int dx = getX();
        int dy = getY();
        g.translate(dx, dy);
        paintBackground(g);
        Widget[] list = getChildren();
        for (int i = 0; i < list.length; i++) {
            if (list[i].isActive() && list[i].isVisible()) {
                list[i].paint(g);
            }
        }
        g.translate(-dx, -dy);
    }

    public boolean onKeyPressed(int type, int key) {
        Widget front = getFront();
        return front != null && front.onKeyPressed(type, key);
    }
}
