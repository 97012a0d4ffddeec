package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The element names of a descriptor, as a set. */
public final class OptionValues {
    private OptionValues() {
    }

    public static Set<String> of(Descriptor descriptor) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
