package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {

    @BeforeClass
    public static void start() {
        GameDriver.start();
    }

    @Test
    public void startReachesTitle() {
        assertTrue(GameDriver.scene() instanceof WorldScene);
    }
}
