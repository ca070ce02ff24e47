/*
 * Title screen with two phases. At first it shows the title art and an any-key prompt that update
 * makes blink. The first key press deactivates both and adds the cover menu and arrow; from then
 * on, the prompt having no parent marks the menu phase for painting and updates. In the menu
 * phase, up and down keys move the selection with wraparound and keep CoverMenu's highlight and
 * the arrow in step. Confirm opens the scene, dialog or panel for the selected index.
 */
package unnamed;

import game.LoadingScreen;
import game.OffsetTable;
import javax.microedition.lcdui.Image;

public final class TitleScreen
extends Panel implements OffsetTable {
    /**
     * One row of glyph indices per menu entry, shared with CoverMenu; the row count sets the
     * number of entries and the wrap bounds the keys use.
     */
    private static final byte[][] menuWords = new byte[][]{{0, 1, 2, 3}, {2, 3, 12, 12}, {13, 14, 15, 16}, {2, 3, 4, 5}, {2, 3, 6, 7}, {2, 3, 8, 9}, {2, 3, 10, 11}};
    private Image coverBack;
    private Image menuBack;
    private ImageSprite anyKeyPrompt;
    private ImageSprite titleImage;
    private CoverMenu coverMenu;
    private MenuArrow arrow;
    private int blinkTick;
    private int selectedIndex;

    protected final void onShow(Panel parent) {
        super.onShow(parent);
        this.coverBack = ImageLoader.loadImage("coverBack.png");
        this.add(this.anyKeyPrompt = new ImageSprite(ImageLoader.loadImage("anykey.png")));
        this.anyKeyPrompt.setPosition(32, 256);
        this.add(this.titleImage = new ImageSprite(ImageLoader.loadImage("coverTitle.png")));
        this.titleImage.setPosition(8, 25);
        this.menuBack = ImageLoader.loadImage("menuBack.png");
        this.coverMenu = new CoverMenu();
        // The cover menu must exist before setSelection, which forwards to it; the arrow's start
        // at y 75 matches entry 0.
        this.setSelection(0);
        this.arrow = new MenuArrow(0);
        this.arrow.setPosition(109, 75);
        if (!OffsetGraphics.hasAppImage()) {
            this.getRoot().add(new PromptDialog(0));
        }
    }

    private void setSelection(int index) {
        this.selectedIndex = index;
        this.coverMenu.setSelection(this.selectedIndex);
    }

    public final void paintBackground(OffsetGraphics g) {
        g.drawImage(this.coverBack, 0, 0, 0);
        if (this.anyKeyPrompt.getParent() == null) {
            // The menu backing image is drawn only in the menu phase.
            g.drawImage(this.menuBack, 100, 48, 0);
        }
    }

    protected final void update() {
        if (this.anyKeyPrompt.getParent() != null) {
            // The prompt toggles on every fifth update: calls with the counter at 0 to 3 only
            // count up, and the call at 4 resets it and flips visibility.
            if (this.blinkTick < 4) {
                ++this.blinkTick;
                return;
            }
            this.blinkTick = 0;
            this.anyKeyPrompt.setVisible(!this.anyKeyPrompt.isVisible());
            return;
        }
        // In the menu phase, a hidden cover menu is shown again on the next update.
        if (!this.coverMenu.isVisible()) {
            this.coverMenu.setVisible(true);
        }
    }

    public final boolean onKeyPressed(int type, int key) {
        switch (type) {
            case 1: {
                // The first key only switches phases and is not also treated as a menu command.
                if (this.anyKeyPrompt.getParent() != null) {
                    this.anyKeyPrompt.setActive(false);
                    this.titleImage.setActive(false);
                    this.add(this.coverMenu);
                    this.add(this.arrow);
                    break;
                }
                switch (key) {
                    case 1: 
                    case 0x800: {
                        // Up from entry 0 wraps to the last entry, and the arrow jumps to y 237 =
                        // 75 + 6 * 27 instead of moving one step.
                        if (this.selectedIndex > 0) {
                            this.setSelection(this.selectedIndex - 1);
                            this.arrow.moveBy(0, -27);
                            break;
                        }
                        this.setSelection(menuWords.length - 1);
                        this.arrow.setPosition(109, 237);
                        break;
                    }
                    case 2: 
                    case 0x20000: {
                        if (this.selectedIndex < menuWords.length - 1) {
                            this.setSelection(this.selectedIndex + 1);
                            this.arrow.moveBy(0, 27);
                            break;
                        }
                        // Down past the last entry wraps to entry 0, and the arrow returns to y
                        // 75.
                        this.setSelection(0);
                        this.arrow.setPosition(109, 75);
                        break;
                    }
                    case 16: 
                    case 32: 
                    case 0x4000: {
                        switch (this.selectedIndex) {
                            case 0: {
                                this.getRoot().add(new LoadingScreen(new CharacterSelectScene()));
                                break;
                            }
                            case 1: {
                                // Entries 1 and 2 need OffsetGraphics.hasAppImage(); without it, a
                                // PromptDialog with argument 2 or 1 is shown instead of calling
                                // App.
                                if (!OffsetGraphics.hasAppImage()) {
                                    this.getRoot().add(new PromptDialog(2));
                                    break;
                                }
                                App.start(GameEngine.getInstance().getHost().getMidlet(), new ConfirmListener(this));
                                break;
                            }
                            case 2: {
                                if (!OffsetGraphics.hasAppImage()) {
                                    this.getRoot().add(new PromptDialog(1));
                                    break;
                                }
                                App.open(GameEngine.getInstance().getHost().getMidlet());
                                break;
                            }
                            case 3: {
                                // These entries hide the cover menu before adding their panel over
                                // the title screen.
                                this.coverMenu.setVisible(false);
                                this.getRoot().add(new OptionsPanel());
                                break;
                            }
                            case 4: {
                                this.coverMenu.setVisible(false);
                                this.getRoot().add(new HelpPanel());
                                break;
                            }
                            case 5: {
                                this.coverMenu.setVisible(false);
                                this.getRoot().add(new AboutPanel());
                                break;
                            }
                            case 6: {
                                this.coverMenu.setVisible(false);
                                this.getRoot().add(new ExitPanel());
                            }
                        }
                    }
                }
            }
        }
        return super.onKeyPressed(type, key);
    }

    static byte[][] getMenuWords() {
        return menuWords;
    }

}
