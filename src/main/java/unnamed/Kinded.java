package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial kind as copied library descriptors report it (Descriptor.getSchema); serialKind is
 * the kotlinx.serialization kind it stands for.
 */
public abstract class Kinded {
    public final SerialKind serialKind;

    protected Kinded(SerialKind serialKind) {
        this.serialKind = serialKind;
    }
}
