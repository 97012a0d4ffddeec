/*
 * Restart callback that holds every argument of a ScreenContent.render call and repeats that call
 * with the composer it is invoked with, returning Unit. Only the first invoke argument is used;
 * the second is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

public final class ScreenContentRenderer implements Function2 {
    public final z72 modifier;
    public final kf state;
    public final Function1 onChange;
    public final boolean enabled;
    public final Map extras;
    public final mv3 content;
    public final byte mode;
    public final boolean option;
    public final int count;
    public final boolean toggled;
    public final u61 style;
    public final k93 palette;
    public final Function1 onResult;
    public final kk layout;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContentRenderer(z72 modifier, kf state, Function1 onChange, boolean enabled, Map extras, mv3 content, int mode, boolean option, int count, int toggled, u61 style, k93 palette, Function1 onResult, kk layout, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.enabled = enabled;
        this.extras = extras;
        this.content = content;
        // Narrowed to a byte, so a mode outside -128..127 wraps before it is passed back to
        // render.
        this.mode = (byte) mode;
        this.option = option;
        this.count = count;
        // Any non-zero toggled value is stored as true and replayed as 1; for example, 5 comes
        // back as 1.
        this.toggled = toggled != 0;
        this.style = style;
        this.palette = palette;
        this.onResult = onResult;
        this.layout = layout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        hb1 composer = (hb1) p1;
        // Bit 1 is forced into the changed flags before al5.b is applied. The default flags go
        // through al5.b as given.
        int changed = al5.b(this.changedFlags | 1);
        int defaults = al5.b(this.defaultFlags);
        ScreenContent.render(modifier, state, onChange, enabled, extras, content, mode, option, count, toggled ? 1 : 0, style, palette, onResult, layout, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
