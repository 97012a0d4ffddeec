/*
 * Stores a property reference's receiver, owner class, name, JVM signature and flags exactly as
 * given. The two interface getters return the stored name and signature.
 */
package unnamed;

/**
 * A top-level or extension property reference, as the delegate accessors record it.
 */
public final class PropertyHandleImpl implements PropertyHandle {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyHandleImpl(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "property " + name + " (" + owner.getName() + ")";
    }
}
