package unnamed;

/**
 * The root of the widget tree. Only its front (topmost active, enabled, focusable child) gets keys;
 * each frame the front and every child that is not focusable are updated, the others wait.
 */
public class Scene extends Panel {

    public final void show() {
        onEnter();
    }

    public final void hide() {
        onExit();
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public void onPause() {
    }

    /**
     * Called by the opening wipe once it has uncovered the scene.
     */
    public void onTransitionEnd() {
    }

    public final void addSprite(Sprite sprite) {
        add(sprite);
    }

    public final void onKey(int type, int key) {
        onKeyPressed(type, key);
    }

    public void update() {
        tickChildren();
    }

    boolean shouldTick(Widget child) {
        return child == getFront() || !child.isFocusable();
    }

    public final void dispose() {
        removeAll();
    }
}
