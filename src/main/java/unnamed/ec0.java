package unnamed;

/** A node told when the composition lets it go for good (ComposeNodeLifecycleCallback). */
public interface ec0 {
    void onRelease();
}
