package unnamed;

// SKELETON: to be written.
public class ExitPanel extends DialogBase {

}
