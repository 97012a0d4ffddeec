/*
 * Draws the labelled switch as a composable block, skipping the work when the composer reports
 * that its earlier output can be kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The content of SettingsScreens.showToggleWithLabel: the switch for checked, named by label. */
public final class ce3 implements Function2<Object, Object, Object> {
    public final String label;
    public final boolean checked;
    public final Function1 onChange;

    public ce3(String label, boolean checked, Function1 onChange) {
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Passes bit 0 of the flags and whether their low two bits differ from 2. Flags 6 give 6 &
        // 3 = 2, which lets the composer skip; flags 3 give 3, so the switch is drawn.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SettingsSwitch.show(checked, label, onChange, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
