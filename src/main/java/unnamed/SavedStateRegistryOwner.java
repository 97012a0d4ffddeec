package unnamed;

/** Owner of saved instance state (androidx.savedstate's SavedStateRegistryOwner), handed to embedded views. */
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
