package unnamed;

import java.util.Collections;

/**
 * The settings store's set-up functions; kind 14 produces its migrations from the context: none.
 */
public final class StoreSetupLambda implements SingleArgFunction {
    public final byte kind;

    public StoreSetupLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        switch (kind) {
            case 14:
                return Collections.emptyList();
            default:
                throw new IllegalStateException("StoreSetupLambda kind " + kind);
        }
    }
}
