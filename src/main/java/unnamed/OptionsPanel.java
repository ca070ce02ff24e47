package unnamed;

// SKELETON: to be written.
public class OptionsPanel extends DialogBase {

}
