package unnamed;

/** An ML engine that holds native resources until released. */
public interface NativeEngine {
    /** Takes the native resources; called once before first use, and again after a release. */
    void load();

    void release();
}
