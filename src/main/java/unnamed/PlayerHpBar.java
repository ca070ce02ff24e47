/*
 * Draws the target's health bar, name, level and portrait for its BattlePanel. It reads the
 * panel's target on every paint, so paint requires that target to be non-null.
 */
package unnamed;

import game.OffsetTable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PlayerHpBar
extends Widget {
    private BattlePanel owner;
    private Image hpImage;
    /**
     * Width in pixels of the red trail behind the bar, out of 78; starts full.
     */
    private int displayedHp = 0;

    public PlayerHpBar(BattlePanel owner, int x, int y) {
        this.owner = owner;
        this.setPosition(x, y);
        this.hpImage = ImageLoader.loadImage("battle_bottom_hp.png");
        this.displayedHp = 78;
    }

    public final void refresh() {
        // Snaps the trail to the current width, so a new target does not animate down from the
        // previous one's bar.
        this.displayedHp = (int)MathUtil.mulDiv(this.owner.getTarget().getHp(), this.owner.getTarget().getMaxHp(), 78L);
    }

    public final void paint(OffsetGraphics g) {
        int x = this.getX();
        int y = this.getY();
        int hpWidth = (int)MathUtil.mulDiv(this.owner.getTarget().getHp(), this.owner.getTarget().getMaxHp(), 78L);
        if (this.displayedHp != hpWidth) {
            // The trail shrinks one pixel per paint but grows at once. For a drop from 78 to 60,
            // red shows between 60 and the trail for 18 paints while the bar image is clipped at
            // 60.
            this.displayedHp = this.displayedHp > hpWidth ? this.displayedHp - 1 : hpWidth;
        }
        g.setColor(0xbc5954);
        g.fillRect(x, y, this.displayedHp, 5);
        ClipRect clip = g.saveClip(null);
        g.setClipRect(x, y, hpWidth, 5);
        g.drawImage(this.hpImage, x, y, Graphics.TOP | Graphics.LEFT);
        g.restoreClip(clip);
        g.drawOutLineText(this.owner.getTarget().getName(), x + 30, y + 24, Graphics.HCENTER | Graphics.VCENTER, 0, BattlePanel.getColors()[this.owner.getTarget().getNameColor()]);
        g.drawOutLineText(new StringBuffer().append("Lv").append(this.owner.getTarget().getLevel()).toString(), x, y - 4, Graphics.BOTTOM | Graphics.LEFT, 0, BattlePanel.getColors()[this.owner.getTarget().getNameColor()]);
        if (BattlePanel.getTargetImage(this.owner) != null) {
            int type = this.owner.getTarget().getPortraitType();
            int frame = this.owner.getTarget().getPortraitFrame();
            byte width = OffsetTable.table[type][0];
            byte height = OffsetTable.table[type][1];
            int top = -height;
            // The frame size comes from OffsetTable for the target's portrait type, and the clip
            // box ends at the bar's right edge (x + 78). Shifting the image left by frame * width
            // brings only the chosen frame into that box.
            g.setClipRect(x + 78 - width, top, width, height);
            g.drawImage(BattlePanel.getTargetImage(this.owner), x + 78 - width - frame * width, top + 5, 0);
            g.restoreClip(clip);
        }
    }
}
