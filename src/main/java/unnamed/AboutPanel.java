package unnamed;

/**
 * A short word about the game.
 */
public class AboutPanel extends DialogBase {

    public AboutPanel() {
        super(20, 60, 200, 200, null, "返回");
        addText("【关于】\n一款动作游戏。\n两名英雄，三种难度，\n每种难度二十九关。\n\n版本 1.0");
    }
}
