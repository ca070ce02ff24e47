package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The page menu over the left soft key, one entry: 返回游戏 (fire or a tap on it) goes back to the
 * game. The right soft key or a tap elsewhere closes it.
 */
public class MenuPopup extends Component implements Listener {
    private final ListPanel list = new ListPanel();

    public MenuPopup() {
        ListItem item = new ListItem(0, "返回游戏", font);
        item.indent = 4;
        item.setPosition(4, height - 25 - 2 - item.height);
        list.setBounds(2, item.y - 2, item.width + 4, item.height + 4);
        list.font = font;
        list.focused = true;
        list.listener = this;
        list.append(item);
        items.addElement(list);
    }

    public void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(list.boxX, list.boxY, list.boxWidth, list.boxHeight);
    }

    public void handleSoftKeys() {
        super.handleSoftKeys();
        if (GameState.keyCode == 98) {
            App.screens[1] = null;
        }
    }

    public void onPointerPressed() {
        if (list.isTouched()) {
            list.onPointerPressed();
        } else {
            App.screens[1] = null;
        }
    }

    public void onItemEvent(Object item, int value) {
        App.resumeGame();
    }
}
