/*
 * Calls the slider setting composable again with every captured argument whenever the composer
 * invokes this block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showSliderSetting. */
public final class fe3 implements Function2<Object, Object, Object> {
    public final double value;
    public final x70 range;
    public final double step;
    public final String title;
    public final Function1 format;
    public final z72 modifier;
    public final Function1 onChange;
    public final int changed;
    public fe3(double value, x70 range, double step, String title, Function1 format, z72 modifier, Function1 onChange, int changed) {
        this.value = value;
        this.range = range;
        this.step = step;
        this.title = title;
        this.format = format;
        this.modifier = modifier;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The captured this.changed, not the parameter, supplies the flags, with bit 0 set before
        // updateChangedFlags.
        SettingsScreens.showSliderSetting(value, range, step, title, format, modifier, onChange, (hb1) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
