package unnamed;

// SKELETON: to be written.
public class MenuPopup extends Component {

}
