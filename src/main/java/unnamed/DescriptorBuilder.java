package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/** Collects the elements of a serial descriptor before it is built. */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<TypeDescriptor> elementDescriptors = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();
    public final List<Annotation> annotations = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds an element; a name may appear once only. */
    public void element(String name, TypeDescriptor descriptor, boolean optional) {
        if (elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        elementNames.add(name);
        elementDescriptors.add(descriptor);
        elementOptionality.add(optional);
    }
}
