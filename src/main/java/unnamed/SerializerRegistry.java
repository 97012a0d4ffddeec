package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Collects the named elements of a serial descriptor being built (each element's descriptor in order). */
public final class SerializerRegistry {
    public final String serialName;

    public final List elementNames = new ArrayList();

    public final List elementDescriptors = new ArrayList();

    private final HashSet names = new HashSet();

    public SerializerRegistry(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name can be registered once. */
    public static void register(SerializerRegistry registry, String name, Descriptor descriptor) {
        if (!registry.names.add(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + registry.serialName);
        }
        registry.elementNames.add(name);
        registry.elementDescriptors.add(descriptor);
    }
}
