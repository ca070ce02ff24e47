package unnamed;

// SKELETON: to be written.
public class HelpPanel extends DialogBase {

}
