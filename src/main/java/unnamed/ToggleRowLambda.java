/*
 * Replays one saved toggleRow call: invoke passes the first argument on as the composer, ignores
 * the second and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one toggleRow call so that call can be repeated with a new composer.
 */
public final class ToggleRowLambda implements Function2 {
    public final ScanController scanController;
    public final ItemViewModel item;
    public final float size;
    public final z72 modifier;
    public final int flags;
    public final int defaults;

    public ToggleRowLambda(ScanController scanController, ItemViewModel item, float size, z72 modifier, int flags, int defaults) {
        this.scanController = scanController;
        this.item = item;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an hb1 or the cast throws ClassCastException. flags | 1 sets only the lowest
        // bit, so 2 reaches ChangedFlags.changed as 3 while the field keeps 2 for the next replay.
        TextHelpersKt.toggleRow(this.scanController, this.item, this.size, this.modifier, (hb1) obj, ChangedFlags.changed(this.flags | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
