/*
 * Checks core widget rules against the running engine. A Panel drops an inactive child on its next
 * tick without updating it. A Scene sends updates and keys only to its front child, though
 * unfocusable children still update. A higher layer sorts a child further back, image names load
 * the same Image with or without a leading slash, and drawImageRegion applies both the translation
 * and the anchor. Each test builds its own widgets, so the started MIDlet is the only shared
 * state.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class CoreRulesTest {

    @BeforeClass
    public static void start() {
        // GameDriver.start only launches the MIDlet on its first call in this JVM.
        GameDriver.start();
    }

    /**
     * Counts update calls and key presses, and consumes every key, so a test can see which widgets
     * the parent reached.
     */
    static class Probe extends Widget {
        int updates;
        int keys;

        protected void update() {
            updates++;
        }

        public boolean onKeyPressed(int type, int key) {
            keys++;
            return true;
        }
    }

    @Test
    public void inactiveChildLeavesOnTheParentsNextUpdate() {
        Panel p = new Panel();
        Probe child = new Probe();
        p.add(child);
        // Deactivating does not detach the child at once; the parent keeps it until its next tick.
        child.setActive(false);
        assertSame(p, child.getParent());
        p.tick();
        assertNull(child.getParent());
        // The tick that removes the child does not update it first.
        assertEquals(0, child.updates);
    }

    @Test
    public void onlyTheFrontGetsKeysAndUpdatesBesideUnfocusableChildren() {
        Scene s = new Scene();
        Probe under = new Probe();
        Probe hud = new Probe();
        // Unfocusable, so hud still updates though it is not the front; under is neither, so it
        // gets nothing.
        hud.setFocusable(false);
        Probe front = new Probe();
        s.add(under);
        s.add(hud);
        s.add(front);
        s.update();
        s.onKey(1, 16);
        assertEquals(1, front.updates);
        assertEquals(1, front.keys);
        assertEquals(1, hud.updates);
        assertEquals(0, under.updates);
        assertEquals(0, under.keys);
        // With the front inactive, the next update drops it and under becomes the front, getting
        // its first update.
        front.setActive(false);
        s.update();
        assertEquals(1, under.updates);
    }

    @Test
    public void higherLayerLiesFurtherBack() {
        Panel p = new Panel();
        Probe a = new Probe();
        Probe back = new Probe();
        // Layer 1 sorts back ahead of a and b, which stay in insertion order, and the last child
        // is the front.
        back.setLayer((byte) 1);
        Probe b = new Probe();
        p.add(a);
        p.add(back);
        p.add(b);
        Widget[] order = p.getChildren();
        assertSame(back, order[0]);
        assertSame(a, order[1]);
        assertSame(b, order[2]);
        assertSame(b, p.getFront());
    }

    @Test
    public void imageNamesLoadFromTheRootWithOrWithoutSlash() {
        Image a = ImageLoader.loadImage("menuArrow.png");
        assertNotNull(a);
        assertSame(a, ImageLoader.loadImage("/menuArrow.png"));
    }

    @Test
    public void drawImageRegionResolvesTheAnchor() {
        // The source is solid red, so any copied pixel is red while the rest of the fresh
        // destination stays white.
        Image src = Image.createImage(20, 10);
        Graphics sg = src.getGraphics();
        sg.setColor(0xff0000);
        sg.fillRect(0, 0, 20, 10);
        Image dst = Image.createImage(100, 100);
        OffsetGraphics g = new OffsetGraphics(dst.getGraphics());
        g.translate(10, 10);
        // A 6x4 region centred on (40, 40) plus the offset covers x 47..52, y 48..51.
        g.drawImageRegion(src, 2, 2, 6, 4, 0, 40, 40, Graphics.HCENTER | Graphics.VCENTER);
        // The corner is x = 40 + 10 - 6 / 2 = 47 and y = 40 + 10 - 4 / 2 = 48.
        assertEquals(0xff0000, GameDriver.pixel(dst, 47, 48));
        assertEquals(0xff0000, GameDriver.pixel(dst, 52, 51));
        // The white pixels just past each edge show the region is exactly 6 by 4.
        assertEquals(0xffffff, GameDriver.pixel(dst, 46, 48));
        assertEquals(0xffffff, GameDriver.pixel(dst, 53, 51));
        assertEquals(0xffffff, GameDriver.pixel(dst, 50, 52));
    }
}
