package unnamed;

// SKELETON: to be written.
public class AboutPanel extends DialogBase {

}
