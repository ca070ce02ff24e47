package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Music and text outline switches: up/down pick a row, fire or the left soft key toggles it.
 */
public class OptionsPanel extends DialogBase {

    private TextLabel[] rows = new TextLabel[2];
    private int selected;

    public OptionsPanel() {
        super(40, 110, 160, 90, "切换", "返回");
        for (int i = 0; i < 2; i++) {
            add(rows[i] = new TextLabel("", 80, 30 + i * 30, Graphics.HCENTER | Graphics.VCENTER, 0, 0, true));
        }
        refresh();
    }

    /**
     * Rewrites both rows from the switches and marks the picked one.
     */
    private void refresh() {
        rows[0].setText(Audio.isEnabled() ? "音乐：开" : "音乐：关");
        rows[1].setText(ShadowFlags.enabled ? "文字描边：开" : "文字描边：关");
        for (int i = 0; i < 2; i++) {
            rows[i].setTextColor(i == selected ? 0xffff00 : 0xffffff);
        }
    }

    public boolean onKeyPressed(int type, int key) {
        if (type == 1) {
            switch (key) {
                case 1:
                case 2:
                    selected = 1 - selected;
                    break;
                case 16:
                case 32:
                    if (selected == 0) {
                        Audio.setEnabled(!Audio.isEnabled());
                    } else {
                        ShadowFlags.enabled = !ShadowFlags.enabled;
                    }
                    break;
            }
            refresh();
        }
        return super.onKeyPressed(type, key);
    }
}
