/*
 * Hero selection screen for two heroes. onShow builds an upper panel of animated decorations and a
 * lower panel with the chosen hero's stats, name, level line, description and photo. It also
 * builds two rotating HeroSlot widgets and two menu dialogs; none of these exist before onShow, so
 * key handling assumes it has run. Left and right keys cycle the selected hero with wraparound,
 * store it in GameData and refresh every view. Confirm either starts a new game directly or opens
 * the continue dialog, whose answers arrive in onMenuItem and can open the difficulty dialog.
 */
package unnamed;

import game.LoadingScreen;
import javax.microedition.lcdui.Graphics;

public final class LevelSelectScreen
extends SoftKeyScreen {
    /**
     * onMenuItem tells these choices apart by comparing the item string with entries 0 and 1, so
     * the two texts must stay distinct or the first branch always wins.
     */
    private static final String[] continueNames = new String[]{"\u7ee7\u7eed\u6e38\u620f", "\u91cd\u65b0\u5f00\u59cb"};
    /**
     * One entry per difficulty: an entry's index is the difficulty value passed to GameData.
     * Entries above GameData.getUnlockedDifficulty() are greyed and ignored when chosen.
     */
    private static final String[] difficultyNames = new String[]{"\u666e\u901a\u96be\u5ea6", "\u5730\u72f1\u96be\u5ea6", "\u5669\u68a6\u96be\u5ea6"};
    private static final int[][] slotPositions = new int[][]{{54, 129}, {175, 129}};
    /**
     * Index of the shown hero, 0 or 1, written back to GameData after every change.
     */
    private int selected;
    private Panel topPanel;
    private Panel bottomPanel;
    private AnimatedSprite ringSprite;
    private AnimatedSprite frameSprite;
    private ImageSprite glowImage;
    private HeroSlot[] slots;
    private HeroStatsView heroStats;
    private TextLabel nameLabel;
    private TextLabel levelLabel;
    private TextBox descriptionText;
    private ImageSprite photoImage;
    private MenuDialog continueMenu;
    private MenuDialog difficultyMenu;
    private AnimatedSprite banner;

    public LevelSelectScreen() {
        this.setBounds(0, 0, GameEngine.getInstance().getScreenWidth(), GameEngine.getInstance().getScreenHeight());
        // Starts on the hero GameData last recorded, so reopening the screen shows the same hero.
        this.selected = GameData.getSelectedHero();
        this.setLayer((byte)1);
    }

    protected final void onShow(Panel parent) {
        super.onShow(parent);
        // The upper panel covers the top half of the screen for decorations; the lower panel
        // starts 6 pixels below the midpoint.
        this.add(this.topPanel = new Panel(0, 0, this.getWidth(), this.getHeight() >> 1));
        this.banner = new AnimatedSprite(ImageLoader.loadSprite("/xuanrenjiemian.sprite"));
        this.banner.getAnimation().start();
        this.banner.setPosition(this.getWidth() >> 1, this.getHeight() >> 1);
        this.topPanel.add(this.banner);
        this.ringSprite = new AnimatedSprite(ImageLoader.loadSprite("/guanhuan2.sprite"));
        this.ringSprite.getAnimation().start();
        // The ring and the frame are both placed 20 pixels above the screen center. The frame is
        // added to the screen itself after the slots, not to the upper panel.
        this.ringSprite.setPosition(this.getWidth() >> 1, (this.getHeight() >> 1) - 20);
        this.ringSprite.setAnchor(Graphics.HCENTER);
        this.topPanel.add(this.ringSprite);
        this.frameSprite = new AnimatedSprite(ImageLoader.loadSprite("/xuanrenjiemian2.sprite"));
        this.frameSprite.getAnimation().start();
        this.frameSprite.setPosition(this.getWidth() >> 1, (this.getHeight() >> 1) - 20);
        this.topPanel.add(this.glowImage = new ImageSprite(ImageLoader.loadImage("guangzhu.png")));
        this.glowImage.setPosition(95, 0);
        this.add(this.bottomPanel = new Panel(0, (this.getHeight() >> 1) + 6, this.getWidth(), this.getHeight() >> 1));
        this.bottomPanel.add(new PanelFrame(0, 0, this.bottomPanel.getWidth(), this.bottomPanel.getHeight()));
        this.setSoftKeys("\u786e\u5b9a", "\u8fd4\u56de");
        this.showSoftKeys(true);
        this.slots = new HeroSlot[2];
        for (int i = 0; i < 2; ++i) {
            // Slot 0 starts at angle 90 and slot 1 at 0; each hero change rotates both by 90.
            this.slots[i] = new HeroSlot(this, i, 120, 129, 90 - i * 90);
            this.add(this.slots[i]);
        }
        this.add(this.frameSprite);
        this.heroStats = new HeroStatsView(GameData.getHero(this.selected));
        this.heroStats.setPosition(90, 49);
        this.bottomPanel.add(this.heroStats);
        this.bottomPanel.add(this.nameLabel = new TextLabel(HeroTable.heroes[this.selected].name, 90, 10, 0, 0x93690c, 0xf8f8f8, true));
        this.bottomPanel.add(this.levelLabel = new TextLabel(new StringBuffer().append("LV ").append(GameData.getHero(this.selected).getLevel()).append(" ").append(HeroTable.heroes[this.selected].title).toString(), 90, 29, 0, 0x93690c, 0xf8f8f8, true));
        // The description box and the photo share the point (8, 90). The photo's bottom-left
        // anchor puts it above the box, with its bottom edge on y 90.
        this.bottomPanel.add(this.descriptionText = new TextBox(HeroTable.heroes[this.selected].description, this.bottomPanel.getWidth() - 16, 40));
        this.descriptionText.setPosition(8, 90);
        this.descriptionText.setEnabled(true);
        this.descriptionText.setFocusable(true);
        this.photoImage = new ImageSprite(ImageLoader.loadImage(new StringBuffer().append("photo").append(this.selected).append(".png").toString()));
        this.photoImage.setPosition(8, 90);
        this.photoImage.setAnchor(Graphics.BOTTOM | Graphics.LEFT);
        this.bottomPanel.add(this.photoImage);
        // Both dialogs are built here but are attached to the root only when a key or menu choice
        // asks for them.
        this.continueMenu = new MenuDialog(this, continueNames, GameEngine.getInstance().getScreenWidth() / 2 - 48, GameEngine.getInstance().getScreenHeight() / 2 - 48, 128, 86, true);
        this.difficultyMenu = new MenuDialog(this, difficultyNames, GameEngine.getInstance().getScreenWidth() / 2 - 48, GameEngine.getInstance().getScreenHeight() / 2 - 48, 128, 86, true);
        int i = 0;
        while (i < difficultyNames.length) {
            // Difficulties up to the unlocked one get a light border and white text, and higher
            // ones are greyed. The same loop runs again after every hero change, so the colors
            // follow whatever GameData reports at that moment.
            if (i <= GameData.getUnlockedDifficulty()) {
                this.difficultyMenu.getItem(i).setBorderColor(0x646464);
                this.difficultyMenu.getItem(i).setTextColor(0xffffff);
            } else {
                this.difficultyMenu.getItem(i).setBorderColor(0x323232);
                this.difficultyMenu.getItem(i).setTextColor(0x646464);
            }
            ++i;
        }
        // Opening on hero 1 applies the same +90 rotation that a switch from hero 0 would, giving
        // angles 180 and 90.
        if (this.selected != 0) {
            for (int j = 0; j < 2; ++j) {
                HeroSlot.setAngle(this.slots[j], HeroSlot.getAngle(this.slots[j]) + 90);
            }
        }
    }

    public final boolean onKeyPressed(int type, int key) {
        switch (type) {
            case 1: {
                switch (key) {
                    case 4: 
                    // Previous hero: decrementing from 0 wraps to 1. The rotation depends on the
                    // hero reached, not the key direction: reaching 1 adds 90 and reaching 0
                    // subtracts 90. So the angles are always 90/0 for hero 0 and 180/90 for hero
                    // 1, whichever key is pressed.
                    case 0x2000: {
                        --this.selected;
                        if (this.selected < 0) {
                            this.selected = 1;
                        }
                        GameData.setSelectedHero(this.selected);
                        int i = 0;
                        while (i < difficultyNames.length) {
                            if (i <= GameData.getUnlockedDifficulty()) {
                                this.difficultyMenu.getItem(i).setBorderColor(0x646464);
                                this.difficultyMenu.getItem(i).setTextColor(0xffffff);
                            } else {
                                this.difficultyMenu.getItem(i).setBorderColor(0x323232);
                                this.difficultyMenu.getItem(i).setTextColor(0x646464);
                            }
                            ++i;
                        }
                        this.photoImage.setImage(ImageLoader.loadImage(new StringBuffer().append("photo").append(this.selected).append(".png").toString()));
                        if (this.selected == 0) {
                            int j = 0;
                            while (j < 2) {
                                HeroSlot.setAngle(this.slots[j], HeroSlot.getAngle(this.slots[j]) - 90);
                                ++j;
                            }
                        } else {
                            int j = 0;
                            while (j < 2) {
                                HeroSlot.setAngle(this.slots[j], HeroSlot.getAngle(this.slots[j]) + 90);
                                ++j;
                            }
                        }
                        this.heroStats.setHero(GameData.getHero(this.selected));
                        this.nameLabel.setText(HeroTable.heroes[this.selected].name);
                        this.levelLabel.setText(new StringBuffer().append("LV ").append(GameData.getHero(this.selected).getLevel()).append(" ").append(HeroTable.heroes[this.selected].title).toString());
                        this.descriptionText.setText(HeroTable.heroes[this.selected].description);
                        this.descriptionText.setEnabled(true);
                        this.descriptionText.setFocusable(true);
                        break;
                    }
                    case 8: 
                    case 0x8000: {
                        this.nextHero();
                        break;
                    }
                    case 16: 
                    case 32: 
                    case 0x4000: {
                        // With no progress for this hero or no save file there is nothing to
                        // continue, so a new game starts at difficulty 0 without asking.
                        if (!GameData.hasProgress(this.selected) || !GameData.hasSaveFile()) {
                            GameData.setSelectedHero(this.selected);
                            GameData.setDifficulty(0);
                            this.getRoot().add(new LoadingScreen(new NewGameScene()));
                            break;
                        }
                        GameData.setSelectedHero(this.selected);
                        this.continueMenu.setActive(true);
                        this.continueMenu.setVisible(true);
                        this.continueMenu.setFocusable(true);
                        this.continueMenu.setEnabled(true);
                        this.getRoot().add(this.continueMenu);
                        break;
                    }
                    // Leaves for the world scene through a loading screen and closes this screen.
                    case 64: {
                        this.getRoot().add(new LoadingScreen(new WorldScene()));
                        this.close();
                    }
                }
            }
        }
        // Every key, handled or not, is still passed to the parent class, and its result is
        // returned.
        return super.onKeyPressed(type, key);
    }

    public final void onMenuItem(DialogBase dialog, String item) {
        if (dialog == this.continueMenu) {
            // The first continue entry only opens the difficulty choice; nothing is loaded until a
            // difficulty is picked.
            if (item.equals(continueNames[0])) {
                this.difficultyMenu.setActive(true);
                this.difficultyMenu.setVisible(true);
                this.difficultyMenu.setFocusable(true);
                this.getRoot().add(this.difficultyMenu);
                return;
            }
            if (item.equals(continueNames[1])) {
                // The second entry discards this hero's progress before starting a new game at
                // difficulty 0.
                GameData.resetProgress(this.selected);
                GameData.setDifficulty(0);
                this.getRoot().add(new LoadingScreen(new NewGameScene()));
            }
        } else if (dialog == this.difficultyMenu) {
            // A greyed difficulty is ignored. An unlocked one is stored in GameData before the
            // save is loaded and the resume scene starts.
            if (this.difficultyMenu.getSelectedIndex() <= GameData.getUnlockedDifficulty()) {
                GameData.setDifficulty(this.difficultyMenu.getSelectedIndex());
                GameData.getSave().load();
                this.getRoot().add(new LoadingScreen(new ResumeScene()));
            }
        }
    }

    /**
     * Next hero, wrapping 1 back to 0. It repeats the previous-hero key branch, including the
     * difficulty recoloring and view refresh, so both must stay in step for either direction to
     * leave the same state.
     */
    private void nextHero() {
        ++this.selected;
        if (this.selected >= 2) {
            this.selected = 0;
        }
        GameData.setSelectedHero(this.selected);
        int i = 0;
        while (i < difficultyNames.length) {
            if (i <= GameData.getUnlockedDifficulty()) {
                this.difficultyMenu.getItem(i).setBorderColor(0x646464);
                this.difficultyMenu.getItem(i).setTextColor(0xffffff);
            } else {
                this.difficultyMenu.getItem(i).setBorderColor(0x323232);
                this.difficultyMenu.getItem(i).setTextColor(0x646464);
            }
            ++i;
        }
        this.photoImage.setImage(ImageLoader.loadImage(new StringBuffer().append("photo").append(this.selected).append(".png").toString()));
        if (this.selected == 1) {
            int j = 0;
            while (j < 2) {
                HeroSlot.setAngle(this.slots[j], HeroSlot.getAngle(this.slots[j]) + 90);
                ++j;
            }
        } else {
            int j = 0;
            while (j < 2) {
                HeroSlot.setAngle(this.slots[j], HeroSlot.getAngle(this.slots[j]) - 90);
                ++j;
            }
        }
        this.heroStats.setHero(GameData.getHero(this.selected));
        this.nameLabel.setText(HeroTable.heroes[this.selected].name);
        this.levelLabel.setText(new StringBuffer().append("LV ").append(GameData.getHero(this.selected).getLevel()).append(" ").append(HeroTable.heroes[this.selected].title).toString());
        this.descriptionText.setText(HeroTable.heroes[this.selected].description);
        this.descriptionText.setEnabled(true);
        this.descriptionText.setFocusable(true);
    }

    /**
     * Package-level accessors that let other classes read these positions and sprites.
     */
    static int[][] getSlotPositions() {
        return slotPositions;
    }

    static AnimatedSprite getRingSprite(LevelSelectScreen screen) {
        return screen.ringSprite;
    }

    static AnimatedSprite getFrameSprite(LevelSelectScreen screen) {
        return screen.frameSprite;
    }

    static ImageSprite getGlowImage(LevelSelectScreen screen) {
        return screen.glowImage;
    }
}
