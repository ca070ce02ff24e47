package unnamed;

// SKELETON: to be written.
public class HeroSlot extends Widget {
    public HeroSlot(LevelSelectScreen s, int i, int x, int y, int a) {}
    static int getAngle(HeroSlot s) { return 0; }
    static void setAngle(HeroSlot s, int a) {}
}
