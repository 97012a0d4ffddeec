package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 marks the optional extras row (set symbols, descriptor index) ready once what the settings
 * asked for is in the index; its bytes count as loaded.
 */
public final class ExtrasUpdater implements Function1 {
    public final byte kind;

    public ExtrasUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        ModelFile file = (ModelFile) row;
        if (kind != 0) {
            throw new IllegalArgumentException("ExtrasUpdater kind " + kind);
        }
        return file.with(LoadState.READY, file.totalBytes, file.totalBytes);
    }
}
