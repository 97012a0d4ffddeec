/*
 * Runs one of two composables again for a restart scope, casting the stored arguments to the types
 * that function takes. The short constructor fills only first, for kind 1, which passes first to
 * MotionUtils.bindAnimatorScale as its modifier. The long constructor stores five arguments for
 * kind 3, which calls CardPriceSections.priceSection and adds w72.b as the modifier. Any other
 * kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart block of composables (what a restart scope runs to recompose its function
 * again); the kind selects the function. Kind 1: MotionUtils.bindAnimatorScale(modifier); kind 3:
 * CardPriceSections.priceSection(scan, findId, surface, onReview, close) with its default modifier.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final int changed;
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public RestartLambda(Object first, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        // Kind 1 reads only first, so the other arguments are set to null.
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    public RestartLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 1:
                MotionUtils.bindAnimatorScale((z72) first, (hb1) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                // first to fifth must be a controller, two strings, a Function1 and a Function0,
                // in that order, or the casts throw ClassCastException.
                CardPriceSections.priceSection((ScanController) first, (String) second, (String) third, (kotlin.jvm.functions.Function1) fourth,
                        (kotlin.jvm.functions.Function0) fifth, w72.b, (hb1) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartLambda kind " + kind + " has no body here");
        }
    }
}
