package unnamed;

/** What hosts a tree of UI nodes (Owner); the host view is one. */
public interface NodeOwner {
}
