package unnamed;

// SKELETON
public class App {
    public static boolean enabled;
    public static javax.microedition.lcdui.Image appImage, titleIcon;
    public static Component[] screens = new Component[2];
    public static void init(int id, String name, String key) {}
    public static void setSoftKeys(int l, int r) {}
    public static void start(javax.microedition.midlet.MIDlet m, AppCallback c) {}
    public static void open(javax.microedition.midlet.MIDlet m) {}
    public static void resumeGame() {}
}
