package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * Kinds of the copied descriptors. BOOL is the kind of a BoolOption: a descriptor whose elements
 * are named options, which kotlinx.serialization calls an enum.
 */
public final class Kind extends Kinded {
    public static final Kind BOOL = new Kind(SerialKind.ENUM.INSTANCE);

    private Kind(SerialKind serialKind) {
        super(serialKind);
    }
}
