package unnamed;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Failures raised by generated deserialization constructors. */
public final class SerialUtils {
    private SerialUtils() {
    }

    /** Throws the MissingFieldException naming the elements in required that seen lacks. */
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        throw new MissingFieldException(Find.missingNames(seen, required, descriptor), descriptor.getSerialName());
    }
}
