/*
 * Wraps an LCDUI Graphics and adds an accumulated offset to the x and y of each drawing and clip
 * call, while the clip getters subtract it. Callers therefore work in their own coordinates
 * throughout. GameCanvas builds one over its back buffer, and GameEngine.render paints the scene
 * through it. The text methods turn a VCENTER anchor into TOP by raising y half a font height.
 * drawImageRegion does an untransformed region draw with a clip and a whole-image draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * Wraps a Graphics object and shifts all drawing coordinates by an offset.
 */
public  class OffsetGraphics {

	//图形设备
	private Graphics graphics;

	//坐标偏移
	private int offsetX, offsetY;

	/** 
	 *  根据给定graphics设备来构建OffsetGraphics
	 */
	public OffsetGraphics(Graphics g) {
	
		graphics = g;
		
		//设置字体
		graphics.setFont(Fonts.defaultFont);
	}
	
	/**
	* 偏移绘图坐标
	*/
	public final void translate(int x, int y) {
	
		//叠加偏移坐标
		offsetX += x;
		// Offsets add up across calls and nothing in this class resets them, so a caller undoes a
		// shift by translating by the negated amounts.
		offsetY += y;
	}
	
	/**
	* 设置灰色
	*/
	public final void setGray(int red, int green, int blue) {
		// The three arguments are ignored; the colour is always set to 125, 125, 125.
		graphics.setColor( 125, 125, 125 );
	}
	
	public final void setColor(int c) {
	    graphics.setColor(c);    
	}
	
	public final void drawRect(int x, int y, int w, int h) {
	    x += offsetX;
		y += offsetY;
	
	    graphics.drawRect(x, y, w, h);  
	}
	
	public final void fillRect(int x, int y, int w, int h) {
	    x += offsetX;
		y += offsetY;
	
	    graphics.fillRect (x, y, w, h);
	}
	
	public final void drawImage(Image img, int dx, int dy, int anchor) {
	
		dx += offsetX;
		dy += offsetY;
			    
	    graphics.drawImage(img, dx, dy, anchor);
	}
	
	public final void fillArc(int x, int y, int width, int height, 
                      int startAngle, int arcAngle) {
        x += offsetX;
		y += offsetY;
		
		//始终填充整圆
		graphics.fillArc(x, y, width, height, 0, 360);
	}
	
	public final void drawText(String s, int x, int y, int anchor) {
		x += offsetX;
		y += offsetY;
	
		// drawString accepts no VCENTER for text, so it becomes TOP with y raised: a 16-pixel font
		// at y 100 draws at 92.
		if ((anchor & Graphics.VCENTER) != 0) {
			anchor = (anchor & ~Graphics.VCENTER) | Graphics.TOP;
			y -= graphics.getFont().getHeight() >> 1;
		}
		
		graphics.drawString(s, x, y, anchor);
	}
	
	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 += offsetX;
		y1 += offsetY;
		x2 += offsetX;
		y2 += offsetY;
		
		graphics.drawLine(x1, y1, x2, y2);
	}
	
	public final void drawOutLineText(String s, int x, int y, int anchor, int backColor, int forColor) {

		x += offsetX;
		y += offsetY;

		if ((anchor & Graphics.VCENTER) != 0) {
			anchor = (anchor & ~Graphics.VCENTER)|Graphics.TOP;
			y -= graphics.getFont().getHeight() >> 1;
		}
		
		// When enabled, the text is first drawn in backColor four times, one pixel left, right, up
		// and down, forming an outline under the forColor copy.
		if (ShadowFlags.enabled) {
			graphics.setColor(backColor);
			graphics.drawString(s, x - 1, y, anchor);
			graphics.drawString(s, x + 1, y, anchor);
			graphics.drawString(s, x, y - 1, anchor);
			graphics.drawString(s, x, y + 1, anchor);
		}
		
		// The Graphics colour is left at forColor afterwards.
		graphics.setColor(forColor);
		graphics.drawString(s, x, y, anchor);
	}

	public final void drawImageRegion(Image image, int srcX, int srcY, int srcW, int srcH, int trans, int dstX, int dstY, int anchor) {

	dstX += offsetX;
	dstY += offsetY;

	// untransformed: clip and draw the whole image
	if( trans == 0 ) {
	
	    // The image is drawn below with TOP | LEFT, so the anchor is applied by hand: HCENTER with
	    // srcW 20 at x 100 puts the region's left edge at 90.
	    if( (anchor & Graphics.HCENTER) != 0 ) {
		dstX -= srcW >> 1;
	    }
	    else if( (anchor & Graphics.RIGHT) != 0 ) {
		dstX -= srcW;
	    }
		
	    if( (anchor & Graphics.VCENTER) != 0 ) {
		dstY -= srcH >> 1;
	    }
	    else if( (anchor & Graphics.BOTTOM) != 0 ) {
		dstY -= srcH;
	    }
	    
	    // Clip to the destination rectangle, then draw the whole image shifted by -srcX, -srcY so
	    // only the region shows, and put the old clip back.
	    ClipRect originalClip = saveClip( null );
	    graphics.clipRect( dstX, dstY, srcW, srcH );
	    graphics.drawImage( image, dstX - srcX, dstY - srcY, Graphics.TOP | Graphics.LEFT );
	    restoreClip( originalClip );
	    return;
	}
	// Transformed draws use drawRegion, which applies the anchor itself.
	graphics.drawRegion( image, srcX, srcY, srcW, srcH, trans, dstX, dstY, anchor );
	}

	public final void drawImage(Image image, int x, int y, int anchor, int trans) {
	// trans 0 takes the clip path in drawImageRegion; any other value goes to drawRegion.
	drawImageRegion(image, 0, 0, image.getWidth(), image.getHeight(), trans, x, y, anchor);
	}   
		
	/**
	 * The record argument is ignored; a new ClipRect is returned in offset coordinates, so
	 * restoreClip sets the same device clip again.
	 */
	public final ClipRect saveClip(ClipRect record) {
		//得到矩形形状
	    return new ClipRect(graphics.getClipX()- offsetX, 
		graphics.getClipY() - offsetY, 
		graphics.getClipWidth(), 
		graphics.getClipHeight());
	}

	public final void restoreClip(ClipRect record) {
	
	    setClipRect(record.x, record.y, record.width, record.height);
	}
		
	public final void setClipRect(int x, int y, int w, int h) {
	 
		x += offsetX;
		y += offsetY;
	
	    graphics.setClip(x, y, w, h);
	}
	
	public final int getClipX() {
	    return graphics.getClipX()-offsetX;
	}
	
	public final int getClipY() {
	    return graphics.getClipY()-offsetY;
	}
	  
	public final int getClipWidth() {
	    return graphics.getClipWidth();
	}
	  
	public final int getClipHeight() {
	    return graphics.getClipHeight();
	}
	
	public final void drawRegion(Image image, int srcX, int srcY, int srcW, int srcH, int trans, int dstX, int dstY, int anchor){
	    dstX += offsetX;
		dstY += offsetY;
	    graphics.drawRegion(image, srcX, srcY, srcW, srcH, trans, dstX, dstY, anchor);
	}

	/**
	 * Leaves graphics null and both offsets at zero.
	 */
	public OffsetGraphics() {
	}

	/**
	 * Reports whether App.appImage is set, using no instance state.
	 */
	public static boolean hasAppImage(){
	    return (App.appImage!=null);
	}

}
