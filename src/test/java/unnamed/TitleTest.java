/*
 * Drives the running game through GameDriver to check the title screen: startup loaded the images
 * and asked for the world music, the any-key prompt blinks on a roughly five-frame period, the
 * menu arrow wraps both ways, and hiding the canvas pauses the game. Setup starts the game once
 * and closes any dialog in front with the right soft key, so the tests begin at the title.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

public class TitleTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
        if (!(GameDriver.front() instanceof TitleScreen)) {
            GameDriver.press(GameDriver.SOFT_RIGHT);
        }
        GameDriver.waitFor("title in front", () -> GameDriver.front() instanceof TitleScreen);
    }

    /**
     * Counts scene updates, giving a frame clock for timing the blink; it takes no focus.
     */
    static class FrameCounter extends Widget {
        volatile int frames;

        FrameCounter() {
            setFocusable(false);
        }

        protected void update() {
            frames++;
        }
    }

    @Test
    public void startLoadsImagesAndAsksForTheWorldMusic() throws Exception {
        assertNotNull(game.ImageAssets.getInstance().word);
        // Reflection reads the static field, so get takes null.
        Field f = Audio.class.getDeclaredField("current");
        f.setAccessible(true);
        assertEquals("/music_world.mid", f.get(null));
    }

    @Test
    public void promptBlinksThenMenuWrapsBothWays() {
        ImageSprite prompt = GameDriver.find(ImageSprite.class);
        FrameCounter counter = new FrameCounter();
        GameDriver.scene().add(counter);
        boolean shown = prompt.isVisible();
        GameDriver.waitFor("a blink", () -> prompt.isVisible() != shown);
        int at = counter.frames;
        GameDriver.waitFor("the next blink", () -> prompt.isVisible() == shown);
        // Frames between two blinks: five, with one frame of slack either way.
        assertEquals(5, counter.frames - at, 1);

        // The first key drops the prompt and opens the menu, its arrow on the first entry at y 75.
        GameDriver.press(GameDriver.DOWN);
        assertNull(prompt.getParent());
        MenuArrow arrow = GameDriver.find(MenuArrow.class);
        assertNotNull(GameDriver.find(CoverMenu.class));
        assertEquals(75, arrow.getY());
        // UP from the first entry wraps to the last, at 237.
        GameDriver.press(GameDriver.UP);
        assertEquals(237, arrow.getY());
        GameDriver.press(GameDriver.DOWN);
        assertEquals(75, arrow.getY());
        // Number keys 8 and 2 move like DOWN and UP: one step is 27 pixels.
        GameDriver.press(javax.microedition.lcdui.Canvas.KEY_NUM8);
        assertEquals(102, arrow.getY());
        GameDriver.press(javax.microedition.lcdui.Canvas.KEY_NUM2);
        assertEquals(75, arrow.getY());
    }

    @Test
    public void hidingTheCanvasPausesUntilContinueThenExitEndsTheGame() {
        GameCanvas canvas = GameDriver.canvas();
        // Calling hideNotify directly acts like the canvas being hidden, which brings up the pause
        // screen.
        canvas.hideNotify();
        game.PauseScreen pause = GameDriver.find(game.PauseScreen.class);
        assertNotNull(pause);
        canvas.showNotify();
        GameDriver.press(GameDriver.SOFT_LEFT);
        assertFalse(pause.isActive());
        assertFalse(game.PauseScreen.active);

        canvas.hideNotify();
        canvas.showNotify();
        // In the pause screen, the right soft key exits, and the engine's scene becomes null.
        GameDriver.press(GameDriver.SOFT_RIGHT);
        GameDriver.waitFor("the engine to stop", () -> GameDriver.scene() == null);
    }
}
