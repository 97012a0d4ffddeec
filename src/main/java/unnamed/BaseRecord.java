package unnamed;

/** A modifier node that delegates to other nodes (DelegatingNode); delegates is the first of them, linked by child. */
public abstract class BaseRecord extends BaseSource {
    public BaseSource delegates;
}
