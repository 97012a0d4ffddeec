package unnamed;

/** The handle by which a child job is attached to its parent (ChildHandle); getParent is that parent. */
public interface x60 {
    yp1 getParent();
}
