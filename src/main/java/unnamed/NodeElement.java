package unnamed;

/**
 * A modifier element that makes a modifier node for the UI node it is set on, and on a later
 * composition updates that node in place when an unequal element of the same class takes its
 * place.
 */
public abstract class NodeElement implements x72 {
    public abstract BaseSource create();

    public abstract void update(BaseSource node);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
