package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds a saved-state holder from what was saved (the holder's Saver): canBeSaved says which values may be kept. */
public final class TransformFactory {
    public final Function1 canBeSaved;

    public TransformFactory(Function1 canBeSaved) {
        this.canBeSaved = canBeSaved;
    }

    public boolean canBeSaved(Object value) {
        return canBeSaved == null || Boolean.TRUE.equals(canBeSaved.invoke(value));
    }
}
