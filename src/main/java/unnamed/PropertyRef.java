package unnamed;

/**
 * A property reference (Kotlin's PropertyReference) over ReflectiveMember: flags bit 0 marks a
 * top-level property, bit 1 a synthetic Java property, whose reflected form is the reference itself.
 */
public abstract class PropertyRef extends ReflectiveMember {
    public final boolean syntheticJava;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticJava = (flags & 2) == 2;
    }

    public abstract ReflectiveCallable computeReflected();

    /** The reflected property, computed once and kept. */
    public ReflectiveCallable compute() {
        if (syntheticJava) {
            return this;
        }
        ReflectiveCallable result = cachedReceiver;
        if (result == null) {
            result = computeReflected();
            cachedReceiver = result;
        }
        return result;
    }
}
