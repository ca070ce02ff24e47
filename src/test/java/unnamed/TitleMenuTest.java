package unnamed;

import static org.junit.Assert.*;
import static unnamed.GameDriver.*;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Each title menu entry, chosen by keys in the running MIDlet; the exit test ends it, so it runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TitleMenuTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
    }

    /** The title in menu mode: a prompt dialog over it is closed, the any-key prompt left. */
    static TitleScreen menu() {
        waitFor("title", () -> front() instanceof TitleScreen || front() instanceof PromptDialog);
        if (front() instanceof PromptDialog) {
            press(SOFT_RIGHT);
            waitFor("prompt closed", () -> front() instanceof TitleScreen);
        }
        TitleScreen t = find(TitleScreen.class);
        if (find(t, CoverMenu.class) == null) {
            press(FIRE);
        }
        waitFor("menu", () -> front() == t && find(t, CoverMenu.class) != null && find(t, CoverMenu.class).isVisible());
        return t;
    }

    static int selected(TitleScreen t) {
        try {
            Field f = TitleScreen.class.getDeclaredField("selectedIndex");
            f.setAccessible(true);
            return f.getInt(t);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** One press per frame: presses landing in one frame would merge. */
    static void choose(int entry) {
        TitleScreen t = menu();
        while (selected(t) != entry) {
            int s = selected(t);
            press(DOWN);
            waitFor("arrow", () -> selected(t) != s);
        }
        press(FIRE);
    }

    /** Entry 0 to the hero screen, then its right soft key back to a new title. */
    static void startGameAndBack() {
        choose(0);
        waitFor("loading", () -> find(game.LoadingScreen.class) != null);
        waitFor("hero screen", () -> scene() instanceof CharacterSelectScene && front() instanceof LevelSelectScreen);
        press(SOFT_RIGHT);
        waitFor("title", () -> scene() instanceof WorldScene && find(game.WipeScreen.class) == null);
    }

    static void assertPrompt(int kind) {
        waitFor("prompt", () -> front() instanceof PromptDialog);
        assertEquals(PromptDialog.messages[kind], find((Panel) front(), TextLabel.class).text);
        press(SOFT_RIGHT);
        waitFor("prompt closed", () -> front() instanceof TitleScreen);
    }

    /** Opens a page; the title waits under it (its menu stays hidden) until the right soft key closes it. */
    static void openAndClose(int entry, Class<?> page) {
        choose(entry);
        waitFor("page", () -> page.isInstance(front()));
        sleep(200);
        assertFalse(find(CoverMenu.class).isVisible());
        press(SOFT_RIGHT);
        menu();
    }

    @Test
    public void a_startGameReachesHeroScreen() {
        startGameAndBack();
    }

    @Test
    public void b_promptDialogsWithoutSdkImage() {
        App.appImage = null;
        choose(1);
        assertPrompt(2);
        choose(2);
        assertPrompt(1);
        startGameAndBack();
        assertPrompt(0);
    }

    @Test
    public void c_optionsSwitchMusicAndOutline() {
        choose(3);
        waitFor("options", () -> front() instanceof OptionsPanel);
        press(FIRE);
        waitFor("music off", () -> !Audio.isEnabled());
        Audio.play("/music_world.mid");
        assertNull(Audio.player);
        press(SOFT_LEFT);
        waitFor("music on", () -> Audio.isEnabled());
        press(DOWN);
        press(FIRE);
        waitFor("outline off", () -> !ShadowFlags.enabled);
        press(SOFT_LEFT);
        waitFor("outline on", () -> ShadowFlags.enabled);
        press(SOFT_RIGHT);
        menu();
    }

    @Test
    public void d_helpCloses() {
        openAndClose(4, HelpPanel.class);
    }

    @Test
    public void e_aboutCloses() {
        openAndClose(5, AboutPanel.class);
    }

    @Test
    public void z_exitCancelsThenEndsMidlet() {
        openAndClose(6, ExitPanel.class);
        choose(6);
        press(FIRE);
        waitFor("exit wipe", () -> find(ExitTransition.class) != null);
        waitFor("engine stop", () -> scene() == null);
    }
}
