package unnamed;

/** An ML engine that holds native resources until released. */
public interface NativeEngine {
    void release();
}
