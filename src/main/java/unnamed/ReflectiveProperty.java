package unnamed;

/** A property reference that can be read through reflection: requireReflection fails where it cannot. */
public interface ReflectiveProperty {
    void requireReflection();

    /** Reads the property of receiver. */
    Object invoke(Object receiver);
}
