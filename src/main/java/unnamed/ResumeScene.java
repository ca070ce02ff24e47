package unnamed;

// SKELETON: to be written.
public class ResumeScene extends NewGameScene {

}
