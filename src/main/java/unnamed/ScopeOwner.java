package unnamed;

/**
 * The lifecycle owner a composition runs under (LocalLifecycleOwner), as the camera preview hands
 * it to the scan session: the activity's lifecycle, and its name as the camera's host name.
 */
public final class ScopeOwner implements ScreenOwner, LifecycleOwner {
    public final LifecycleOwner owner;

    public ScopeOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The owner tagged on the view or its parents, else its context when that is one; null without. */
    public static ScopeOwner of(android.view.View view) {
        LifecycleOwner found = LifecycleOwnerLookup.find(view);
        if (found == null && view.getContext() instanceof LifecycleOwner) {
            found = (LifecycleOwner) view.getContext();
        }
        return found == null ? null : new ScopeOwner(found);
    }

    @Override
    public PipelineConfig getLifecycle() {
        return owner.getLifecycle();
    }

    @Override
    public String hostName() {
        return owner.getClass().getSimpleName();
    }
}
