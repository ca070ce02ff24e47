package unnamed;

// SKELETON: to be written.
public class DialogBase extends Panel {

}
