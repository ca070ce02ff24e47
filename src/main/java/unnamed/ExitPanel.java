package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Asks before leaving: fire or the left soft key runs the exit wipe, the right soft key cancels.
 */
public class ExitPanel extends DialogBase {

    public ExitPanel() {
        super(20, 130, 200, 60, "确定", "返回");
        add(new TextLabel("确定退出游戏吗？", 100, 30, Graphics.HCENTER | Graphics.VCENTER, 0, 0xffffff, true));
    }

    public boolean onKeyPressed(int type, int key) {
        if (type == 1 && (key == 16 || key == 32)) {
            getRoot().add(new ExitTransition());
            return true;
        }
        return super.onKeyPressed(type, key);
    }
}
