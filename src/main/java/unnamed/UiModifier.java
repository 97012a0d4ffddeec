package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier: an ordered chain of elements that decorate a UI node (size, padding, drawing,
 * input...). z72 and ModifierChain are the same type under the names other callers use; every
 * modifier implements ModifierChain, so it has all three types.
 */
public interface UiModifier {
    /** Folds the elements from the outermost to the innermost. */
    Object fold(Function2 operation, Object initial);

    boolean all(Function1 predicate);

    /** This modifier followed by other (other is inner). */
    default ModifierChain then(UiModifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return (ModifierChain) this;
        }
        if (this == EmptyModifier.INSTANCE) {
            return (ModifierChain) other;
        }
        return new CombinedModifier((ModifierChain) this, (ModifierChain) other);
    }

    /** then under its minified name. */
    default ModifierChain d(UiModifier other) {
        return then(other);
    }
}
