package unnamed;

/**
 * The two heroes: text for the selection screen and base numbers for the fight.
 */
public class HeroTable {

    public static HeroTable[] heroes = {
        new HeroTable("青锋", "剑客", "身法轻灵的剑客，出剑又快又准，很少落空，常有致命一击。", 300, 20, 30, 9000, 1500, 0),
        new HeroTable("铁山", "力士", "力大无穷的山野力士，生命最厚，一刀下去伤害惊人，只是准头稍差。", 420, 28, 40, 8000, 1000, 1)
    };

    public String name;
    public String title;
    public String description;
    // Hit and crit rate out of 10000; portraitType is a row of OffsetTable.table.
    int hp;
    int damageMin;
    int damageMax;
    int hitRate;
    int critRate;
    int portraitType;

    private HeroTable(String name, String title, String description, int hp, int damageMin, int damageMax, int hitRate, int critRate, int portraitType) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.hp = hp;
        this.damageMin = damageMin;
        this.damageMax = damageMax;
        this.hitRate = hitRate;
        this.critRate = critRate;
        this.portraitType = portraitType;
    }
}
