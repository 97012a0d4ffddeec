package unnamed;

/** Something that lets go of what it holds when told (a surface's not-in-use listener, a scoped controller). */
public interface Releasable {
    void release();
}
