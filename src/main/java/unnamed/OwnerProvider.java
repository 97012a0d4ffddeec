/*
 * Node element whose create call wraps the stored owner in a new NodeScope; equality is by
 * identity, while the hash comes from the owner.
 */
package unnamed;

public final class OwnerProvider extends NodeElement {

    public final Host2 owner;

    public OwnerProvider(Host2 owner) {
        this.owner = owner;
    }


    @Override
    public final Source create() {
        return new NodeScope(this.owner);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
