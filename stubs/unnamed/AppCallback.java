package unnamed;

// SKELETON
public interface AppCallback {
}
