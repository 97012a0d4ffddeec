package unnamed;

/** A node whose children a ChildSelector picks by index; no other member is used. */
public interface mb3 {
}
