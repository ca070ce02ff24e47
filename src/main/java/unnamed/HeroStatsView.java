package unnamed;

// SKELETON: to be written.
public class HeroStatsView extends Widget {
    public HeroStatsView(Combatant c) {}
    public void setHero(Combatant c) {}
}
