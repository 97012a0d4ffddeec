/*
 * Captures the full argument list of one ContentRenderer.render call and issues that call again
 * with a supplied Composer each time invoke runs. The constructor stores toggled as a boolean,
 * with any nonzero value meaning true, and invoke turns it back into 1 or 0, so only 0 and 1
 * survive the round trip.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ScrollKeys scrollKeys;
    public final Function1 modifier;
    public final ModifierChain style;
    public final Modifier layoutModifier;
    public final Density density;
    public final Function1 callback;
    public final ConfigOptions onProviderInfoFound;
    public final boolean enabled;
    public final int count;
    public final boolean toggled;
    public final Placement placement;
    public final NullableRefHolder refHolder;
    public final boolean active;
    public final ComposableLambda content;
    public final int flagsA;
    public final int flagsB;

    public ContentInvoker(ScrollKeys scrollKeys, Function1 modifier, ModifierChain style, Modifier layoutModifier, Density density, Function1 callback, ConfigOptions onProviderInfoFound, boolean enabled, int count, int toggled, Placement placement, NullableRefHolder refHolder, boolean active, ComposableLambda content, int flagsA, int flagsB) {
        this.scrollKeys = scrollKeys;
        this.modifier = modifier;
        this.style = style;
        this.layoutModifier = layoutModifier;
        this.density = density;
        this.callback = callback;
        this.onProviderInfoFound = onProviderInfoFound;
        this.enabled = enabled;
        this.count = count;
        this.toggled = toggled != 0;
        this.placement = placement;
        this.refHolder = refHolder;
        this.active = active;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, and the second must be a non-null Integer or the
        // getClass call throws.
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA gets its low bit forced on before ChangedFlags.updated, while flagsB goes through
        // updated as stored; both become render's last two arguments.
        ContentRenderer.render(this.scrollKeys, this.modifier, this.style, this.layoutModifier, this.density, this.callback, this.onProviderInfoFound, this.enabled, this.count, this.toggled ? 1 : 0, this.placement, this.refHolder, this.active, this.content, composerImpl, ChangedFlags.updated(this.flagsA | 1), ChangedFlags.updated(this.flagsB));
        return Unit.INSTANCE;
    }
}
