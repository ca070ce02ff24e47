package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-line notice that the SDK service is not there; the right soft key closes it.
 */
public class PromptDialog extends DialogBase {

    /**
     * By kind: 0 at the title without the SDK image, 1 for menu entry 2, 2 for menu entry 1.
     */
    static final String[] messages = new String[]{"平台服务不可用", "此页面暂不可用", "此服务暂不可用"};

    public PromptDialog(int kind) {
        super(20, 130, 200, 60, null, "返回");
        add(new TextLabel(messages[kind], 100, 30, Graphics.HCENTER | Graphics.VCENTER, 0, 0xffffff, true));
    }
}
