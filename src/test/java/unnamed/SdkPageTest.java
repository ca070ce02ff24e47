/*
 * Covers the App page that title menu entries show over the paused game. enter walks the title
 * menu to an entry and waits until App is current and the game shows a PauseScreen. backToGame
 * waits for the GameCanvas, checks the overlay and continues with the left soft key. Tests paint
 * App into a 240x320 image to check colours and send it keys and taps. Others build MenuScreen,
 * ListPanel, SimpleItem and ProgressBarItem alone, setting the static GameState key and pointer
 * fields before each call. App.screens is static, so popup state carries across calls.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameDriver.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import game.PauseScreen;

public class SdkPageTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
    }

    static Displayable current() {
        return Display.getDisplay(engine().getHost().getMidlet()).getCurrent();
    }

    /**
     * Looks only in the object's own class, unlike HeroSelectTest.get, which climbs superclasses.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** From the title (prompt or menu), picks menu entry n, which shows App's page. */
    static App enter(int n) throws Exception {
        TitleScreen t = find(TitleScreen.class);
        // While the any-key prompt is still attached, one FIRE dismisses it to reach the menu.
        if (((Widget) field(t, "anyKeyPrompt")).getParent() != null) {
            press(FIRE);
        }
        // Presses DOWN until the menu's selected index equals n.
        while ((Integer) field(t, "selectedIndex") != n) {
            press(DOWN);
        }
        press(FIRE);
        waitFor("App page", () -> current() instanceof App);
        // Both must hold: App is shown and the game beneath it has paused.
        waitFor("game paused", () -> find(PauseScreen.class) != null);
        return (App) current();
    }

    /** The game canvas is back with its pause overlay; continue resumes play. */
    static void backToGame() {
        waitFor("game canvas", () -> current() instanceof GameCanvas);
        assertNotNull(find(PauseScreen.class));
        // SOFT_LEFT is the pause screen's continue key here.
        press(SOFT_LEFT);
        waitFor("play", () -> find(PauseScreen.class) == null);
    }

    static Image paint(App app) {
        Image img = Image.createImage(240, 320);
        app.paint(img.getGraphics());
        return img;
    }

    /** True if some pixel of the rectangle is near white (text is antialiased). */
    static boolean hasWhite(Image img, int x, int y, int w, int h) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                // The mask keeps each channel's high nibble, so every channel must be at least
                // 0xf0: 0xf4f8f2 counts, 0xe0ffff does not.
                if ((pixel(img, i, j) & 0xf0f0f0) == 0xf0f0f0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void entriesShowThePage() throws Exception {
        App app = enter(1);
        // Entry 1 shows the page in mode 0 and entry 2 in mode 2.
        MenuScreen page = (MenuScreen) App.screens[0];
        assertEquals(0, page.mode);
        Image img = paint(app);
        // Two header colours at y 5 and y 18; the icon's top-left pixel sits at (10, 10), and the
        // body is white.
        assertEquals(0x59a9de, pixel(img, 120, 5));
        assertEquals(0x3296d4, pixel(img, 120, 18));
        int[] icon = new int[1];
        App.titleIcon.getRGB(icon, 0, 1, 0, 0, 1, 1);
        assertEquals(icon[0] & 0xffffff, pixel(img, 10, 10));
        assertEquals(0xffffff, pixel(img, 120, 150));
        assertTrue(hasWhite(img, 5, 298, 40, 20));
        // Mode 0 has no white text in the top centre box, while mode 2 does.
        assertFalse(hasWhite(img, 90, 2, 60, 20));
        // resumeGame leaves the page, and backToGame then continues play.
        App.resumeGame();
        backToGame();

        app = enter(2);
        page = (MenuScreen) App.screens[0];
        assertEquals(2, page.mode);
        assertEquals("返回游戏", page.menuLabels[1]);
        img = paint(app);
        // In mode 2 the pixel at (5, 5) shows the header colour rather than the icon.
        assertEquals(0x59a9de, pixel(img, 5, 5));
        assertTrue(hasWhite(img, 90, 2, 60, 20));
        assertEquals(0xffffff, pixel(img, 120, 150));
        App.resumeGame();
        backToGame();
    }

    @Test
    public void softKeysAndMenuPopup() throws Exception {
        App app = enter(1);
        // SOFT_LEFT puts a MenuPopup into screens[1] and SOFT_RIGHT clears it; FIRE in a reopened
        // popup leads back to the game.
        app.keyPressed(SOFT_LEFT);
        assertTrue(App.screens[1] instanceof MenuPopup);
        app.keyPressed(SOFT_RIGHT);
        assertNull(App.screens[1]);
        app.keyPressed(SOFT_LEFT);
        app.keyPressed(FIRE);
        backToGame();

        app = enter(1);
        // SOFT_RIGHT on the page alone returns to the game in both modes.
        app.keyPressed(SOFT_RIGHT);
        backToGame();

        app = enter(2);
        app.keyPressed(SOFT_RIGHT);
        backToGame();
    }

    @Test
    public void dialogButtonsKeysAndTaps() throws Exception {
        App app = enter(2);
        MenuScreen page = (MenuScreen) App.screens[0];
        // The page's first item is a two-button dialog at y 256. The selected button is 0x3296d4,
        // the other 0x59a9de.
        ListPanel dialog = (ListPanel) page.items.elementAt(0);
        Image img = paint(app);
        assertEquals(0x3296d4, pixel(img, 60, 256));
        assertEquals(0x59a9de, pixel(img, 180, 256));

        // After two RIGHT presses index 1 is selected and the page note names the choice.
        app.keyPressed(RIGHT);
        app.keyPressed(RIGHT);
        assertEquals(1, dialog.index);
        assertEquals("已选择：取消", field(page, "note"));
        img = paint(app);
        assertEquals(0x59a9de, pixel(img, 60, 256));
        assertEquals(0x3296d4, pixel(img, 180, 256));

        // A tap on the left button selects index 0 and focuses the dialog; a tap in the body
        // removes focus and the button paints white.
        app.pointerPressed(60, 265);
        assertEquals(0, dialog.index);
        assertTrue(dialog.focused);
        app.pointerPressed(120, 100);
        assertFalse(dialog.focused);
        assertEquals(0xffffff, pixel(paint(app), 60, 256));
        // LEFT gives focus back to the dialog.
        app.keyPressed(LEFT);
        assertTrue(dialog.focused);

        // A tap at the bottom left opens the popup like SOFT_LEFT, and one at the bottom right
        // returns to the game like SOFT_RIGHT.
        app.pointerPressed(10, 310);
        assertTrue(App.screens[1] instanceof MenuPopup);
        app.pointerPressed(120, 100);
        assertNull(App.screens[1]);
        app.pointerPressed(225, 310);
        backToGame();
    }

    @Test
    public void initKeepsIdAndKey() {
        assertEquals(11059, App.id);
        assertEquals("APP_ID", App.name);
        assertEquals("dbbFS+tgIUn4XYMPj2xQLYXv3cV=", App.key);
        assertNotNull(App.appImage);
    }

    @Test
    public void softKeyBranches() throws Exception {
        // A one-element array lets the anonymous class count onBack calls.
        final int[] backs = {0};
        MenuScreen s = new MenuScreen() {
            public void onBack() {
                backs[0]++;
            }
        };
        App.screens[1] = null;
        // Key 99 with an empty left label opens nothing; with a label, the same key opens the
        // MenuPopup.
        GameState.keyCode = 99;
        s.menuLabels[0] = "";
        s.handleSoftKeys();
        assertNull(App.screens[1]);
        s.menuLabels[0] = "菜单";
        s.handleSoftKeys();
        assertTrue(App.screens[1] instanceof MenuPopup);
        // Key 98 calls onBack once.
        GameState.keyCode = 98;
        s.handleSoftKeys();
        assertEquals(1, backs[0]);

        App.screens[1] = null;
        enter(1);
        // GameState.keyCode is still 98, but with this right label set, onBack is no longer called
        // and the count stays 1.
        s.menuLabels[1] = "返回游戏";
        s.handleSoftKeys();
        assertEquals(1, backs[0]);
        backToGame();
    }

    @Test
    public void tapTakesFocusFromLaterItems() {
        MenuScreen s = new MenuScreen();
        SimpleItem simple = new SimpleItem();
        simple.setBounds(0, 0, 50, 50);
        ListPanel list = new ListPanel();
        list.focused = true;
        s.addItem(simple);
        s.addItem(list);
        // The tap at (10, 10) falls inside simple's 50x50 bounds, so simple takes focus from the
        // list added after it.
        GameState.pointerX = GameState.pointerY = 10;
        s.onPointerPressed();
        assertTrue(simple.focused);
        assertFalse(list.focused);
    }

    @Test
    public void updateFocusPicksFirstByType() {
        MenuScreen s = new MenuScreen();
        ListPanel other = new ListPanel();
        other.type = 2;
        SimpleItem simple = new SimpleItem();
        // A GroupItem first, then a type-2 list and a SimpleItem: updateFocus focuses neither.
        s.addItem(new GroupItem("g", new ListPanel()));
        s.addItem(other);
        s.addItem(simple);
        s.updateFocus();
        assertFalse(other.focused);
        assertFalse(simple.focused);

        s = new MenuScreen();
        ListPanel bar = new ListPanel();
        bar.type = 1;
        simple = new SimpleItem();
        // After a PanelItem, the type-1 list takes focus before the SimpleItem.
        s.addItem(new PanelItem("p", new ListPanel()));
        s.addItem(bar);
        s.addItem(simple);
        s.updateFocus();
        assertTrue(bar.focused);
        assertFalse(simple.focused);

        final List<Integer> events = new ArrayList<>();
        s = new MenuScreen() {
            public void onItemEvent(Object item, int value) {
                events.add(value);
            }
        };
        ListPanel list = new ListPanel();
        list.append(new ListItem(0, "a", Utils.mainFont));
        simple = new SimpleItem();
        s.addItem(list);
        s.addItem(simple);
        // A default-type list with one item takes focus and reports value 0 once; a second
        // updateFocus reports nothing more.
        s.updateFocus();
        assertTrue(list.focused);
        assertFalse(simple.focused);
        assertEquals(Arrays.asList(0), events);
        s.updateFocus();
        assertEquals(1, events.size());
    }

    @Test
    public void progressBarIndexStaysInRange() {
        List<Integer> events = new ArrayList<>();
        ProgressBarItem p = new ProgressBarItem();
        p.append(new ListItem(0, "a", Utils.mainFont));
        p.append(new ListItem(0, "b", Utils.mainFont));
        p.listener = (item, value) -> events.add(value);
        // With two items, key 2 lowers and key 5 raises the index, clamped to 0..1: 0, 1, 1 (held
        // at the top), 0, 0 (held at the bottom).
        for (int key : new int[] {2, 5, 5, 2, 2}) {
            GameState.keyCode = key;
            p.onFire();
        }
        assertEquals(Arrays.asList(0, 1, 1, 0, 0), events);
    }
}
