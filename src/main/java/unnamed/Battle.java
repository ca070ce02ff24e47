package unnamed;

// SKELETON: to be written.
public class Battle extends Panel {

}
