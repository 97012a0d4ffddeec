package unnamed;

/** An object whose collection is watched through a CleanupReference. */
public interface Referent {
}
