package unnamed;

/**
 * What the camera is bound to (a LifecycleOwner): the binding lasts until the use cases are
 * unbound; the host's name shows in the bound camera's description.
 */
public interface LifecycleHost {
    default String hostName() {
        return getClass().getSimpleName();
    }
}
