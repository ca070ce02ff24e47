/*
 * Bottom battle panel holding a background image and a PlayerHpBar for the current target.
 * setTarget restarts a 120-tick display timer that paintBackground counts down by one per call,
 * and isVisible is true only while that timer is positive and the target is alive.
 */
package unnamed;

import game.OffsetTable;
import javax.microedition.lcdui.Image;

public final class BattlePanel
extends Panel implements OffsetTable {
    private Combatant target = null;
    private ImageSprite background;
    private PlayerHpBar hpBar;
    private Image targetImage;
    private int timer;
    private boolean dirty = false;
    /**
     * Name text colors, indexed by the target's getNameColor value in PlayerHpBar, so valid
     * indices are 0 to 3.
     */
    private static final int[] colors;

    public BattlePanel(Battle battle, Combatant combatant) {
        this.background = new ImageSprite(ImageLoader.loadImage("battle_bottom_background.png"));
        this.hpBar = new PlayerHpBar(this, 5, 5);
        this.add(this.background);
        this.add(this.hpBar);
    }

    public final boolean isVisible() {
        return super.isVisible() && this.target != null && this.target.isAlive() && this.timer > 0;
    }

    public final void setTarget(Combatant combatant) {
        // The portrait and bar width are refreshed only for a new non-null target; setting the
        // same target again just restarts the timer.
        boolean changed = this.target != combatant && combatant != null;
        this.target = combatant;
        this.timer = 120;
        this.dirty = true;
        if (changed) {
            if (combatant != null) {
                this.targetImage = combatant.getPortrait();
                this.hpBar.refresh();
            } else {
                this.targetImage = null;
            }
        }
    }

    public final Combatant getTarget() {
        return this.target;
    }

    public final void paintBackground(OffsetGraphics g) {
        // Clamped at zero, so once the timer runs out isVisible stays false until the next
        // setTarget.
        this.timer = Math.max(0, this.timer - 1);
    }

    public final void paint(OffsetGraphics g) {
        super.paint(g);
        this.dirty = false;
    }

    // one pixel lower after setTarget until the next paint
    public final int getY() {
        return super.getY() + (this.dirty ? 1 : 0);
    }

    static int[] getColors() {
        return colors;
    }

    static Image getTargetImage(BattlePanel panel) {
        return panel.targetImage;
    }

    static {
        colors = new int[]{0xfafafa, 0x15aff6, 0xe2be6a, 0xe2be6a};
    }
}
