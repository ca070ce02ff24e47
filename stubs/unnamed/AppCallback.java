package unnamed;

/**
 * Plain stand-in for the outside SDK's callback type, not the SDK itself. App.start takes one;
 * it has no members.
 */
public interface AppCallback {
}
