package unnamed;

// SKELETON: to be written.
public class RightMenuLabel extends ListItem {
    RightMenuLabel(MenuScreen o, String t, javax.microedition.lcdui.Font f) { super(0, t, f); }
}
