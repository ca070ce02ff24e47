/*
 * Holds the UI and font images as public fields of one eagerly created instance. The fields stay
 * null until loadImages fetches each PNG by path through ImageLoader. Sprites read these fields on
 * demand: the number strips when painting, numberMiss in MissNumberSprite's constructor, and word
 * when TileGrid is first initialised. loadImages must therefore run before any of those are used.
 */
package game;

import javax.microedition.lcdui.Image;

import unnamed.ImageLoader;

public final class ImageAssets {

    /**
     * Created when the class initialises, so getInstance never returns null, though its images may
     * not be loaded yet.
     */
    private static final ImageAssets instance = new ImageAssets();

    public static final ImageAssets getInstance() {
        return instance;
    }

    /**
     * The fields are public and writable, and every call to loadImages reassigns them from new
     * loadImage calls.
     */
    public Image uiSkillBackground;
    public Image uiSkillIcon;
    public Image uiCursorw;
    public Image uiCursorz;
    public Image itemDiff;
    public Image itemIcon;
    public Image itemBack;
    /**
     * Glyph sheet that TileGrid cuts into 13x13 cells.
     */
    public Image word;
    /**
     * Digit strips, with glyph n at x = n times the cell width: number_large uses 14x20 cells,
     * number_midd 10x11, number_lj 24x27 and number_small 8x8.
     */
    public Image numberLarge;
    public Image numberMidd;
    public Image decorateLarge;
    public Image decorateSmall;
    public Image numberLj;
    public Image numberMiss;
    public Image numberSmall;
    public Image uiCommand;
    public Image uiCursor;
    public Image gold;
    public Image uiBag;
    public Image uiSkillGround;
    public Image uiMain;
    public Image mainRight;
    public Image uiTanhao;
    public Image uiFoot;
    public Image grooveCS;
    public Image groove;
    public Image uiPointButton;
    public Image coverArrow;
    public Image uiTitle;

    public final void loadImages() {
        // All fields must be assigned before the first paint that uses them and before TileGrid's
        // class initialisation.
        decorateSmall = ImageLoader.loadImage("/decorate_small.png");
        decorateLarge = ImageLoader.loadImage("/decorate_large.png");
        uiCommand = ImageLoader.loadImage("/ui_command.png");
        uiCursor = ImageLoader.loadImage("/ui_cursor.png");
        numberMidd = ImageLoader.loadImage("/number_midd.png");
        numberMiss = ImageLoader.loadImage("/number_miss.png");

        numberLarge = ImageLoader.loadImage("/number_large.png");
        numberSmall = ImageLoader.loadImage("/number_small.png");
        numberLj = ImageLoader.loadImage("/number_lj.png");
        word = ImageLoader.loadImage("/word.png");
        itemBack = ImageLoader.loadImage("/item_back.png");
        uiSkillIcon = ImageLoader.loadImage("/ui_skill_icon.png");
        itemDiff = ImageLoader.loadImage("/item_diff.png");
        itemIcon = ImageLoader.loadImage("/item_icon.png");
        groove = ImageLoader.loadImage("/groove.png");
        uiBag = ImageLoader.loadImage("/ui_bag.png");

        uiCursorz = ImageLoader.loadImage("/ui_cursorz.png");
        uiSkillBackground = ImageLoader.loadImage("/ui_skill_background.png");
        uiSkillGround = ImageLoader.loadImage("/ui_skill_ground.png");

        ImageLoader.loadImage("/main_left.png");
        mainRight = ImageLoader.loadImage("/main_right.png");
        uiMain = ImageLoader.loadImage("/ui_main.png");
        uiTitle = ImageLoader.loadImage("/ui_title.png");
        uiPointButton = ImageLoader.loadImage("/ui_point_button.png");
        gold = ImageLoader.loadImage("/gold.png");
        ImageLoader.loadImage("/skill_Arrow.png");
        uiTanhao = ImageLoader.loadImage("/ui_tanhao.png");
        coverArrow = ImageLoader.loadImage("/coverArrow.png");
        uiCursorw = ImageLoader.loadImage("/ui_cursorw.png");
        grooveCS = ImageLoader.loadImage("/grooveCS.png");
        uiFoot = ImageLoader.loadImage("/ui_foot.png");
    }

}
