/*
 * Holds one shared small, plain system font, which OffsetGraphics sets on its wrapped Graphics.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * 游戏里所使用到的字体
 */
public final class Fonts
{
	public static final Font defaultFont = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL );
}
