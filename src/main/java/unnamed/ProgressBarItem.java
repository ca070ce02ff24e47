/*
 * A ListPanel variant that paints a blue box behind the usual bar. On fire it runs its callback,
 * then steps the index by one for LEFT or RIGHT. It then updates the selection and reports the new
 * index to its listener.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class ProgressBarItem extends ListPanel {
    public final void onFocusChanged() {
    }

    protected final void onFire() {
        if (callback != null) {
            callback.call();
        }

        int key = GameState.keyCode;

        // secondKeyCode replaces keyCode when useSecondKey is set.
        if (useSecondKey) {
            key = GameState.secondKeyCode;
        }

        switch (key) {
            case Canvas.LEFT:
            case Canvas.RIGHT:
                if (key == Canvas.LEFT) {
                    index--;
                } else {
                    index++;
                }

                updateSelection();
                listener.onItemEvent(this, index);
                break;

            default:
                break;
        }
    }

    public final void paintBar(Graphics g) {
        g.setColor(0x59a9de);
        g.fillRect(boxX, boxY, boxWidth, boxHeight);

        super.paintBar(g);
    }
}
