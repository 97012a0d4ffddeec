package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty modifier (the Modifier companion) that chains start from. */
public class EmptyModifier implements Modifier {
    /** The one empty modifier; b, instance and companion are its other names (read through w72 and ModifierCompanion). */
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot b = INSTANCE;
    public static final ModifierRoot instance = INSTANCE;
    public static final ModifierRoot companion = INSTANCE;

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
