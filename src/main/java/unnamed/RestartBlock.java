package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks merged into one class (composer, changed): each runs its composable again with
 * the arguments it was given; kind picks which. Kind 9: the scan-flash ring
 * (ComposeHelpers.drawRingIndicator) with its Indicator, ScanFlashEvent and modifier.
 */
public final class RestartBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final z72 modifier;
    public final int changed;
    public final byte kind;

    public RestartBlock(Object first, Object second, z72 modifier, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 9:
                ComposeHelpers.drawRingIndicator((Indicator) first, (ScanFlashEvent) second, modifier, (hb1) composer,
                        Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartBlock kind " + kind + " has no body here");
        }
    }
}
