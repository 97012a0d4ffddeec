package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty modifier (the Modifier companion) that chains start from. */
public class EmptyModifier implements ModifierChain {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    protected EmptyModifier() {
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
