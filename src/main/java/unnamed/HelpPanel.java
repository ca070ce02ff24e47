package unnamed;

/**
 * The keys and the goal of the game.
 */
public class HelpPanel extends DialogBase {

    public HelpPanel() {
        super(20, 60, 200, 200, null, "返回");
        addText("【按键】\n方向键或2、4、6、8：移动\n5或确定键：攻击\n左软键：确定\n右软键：返回\n\n【目标】\n选一名英雄，打倒每一关的全部怪物。过关后英雄升级，打完最后一关开启更高难度。");
    }
}
