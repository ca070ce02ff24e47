package unnamed;

// SKELETON: to be written.
public class HeroTable  {
    public static HeroTable[] heroes = { new HeroTable(), new HeroTable() };
    public String name = "", title = "", description = "";
}
