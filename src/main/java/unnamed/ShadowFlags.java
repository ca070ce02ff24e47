/*
 * Global switch that drawOutLineText reads to draw or skip text outlines.
 */
package unnamed;

/**
 *是否绘制文字描边
 */
public final class ShadowFlags
{
	public static boolean enabled = true;
}
