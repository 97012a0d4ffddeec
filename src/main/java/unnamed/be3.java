/*
 * Holds the arguments of one showInfoNote call so Compose can run it again with the same title,
 * expanded state, weight, description and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of SettingsScreens.showInfoNote. */
public final class be3 implements Function2<Object, Object, Object> {
    public final String title;
    public final boolean expanded;
    public final cv1 weight;
    public final String description;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public be3(String title, boolean expanded, cv1 weight, String description, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.expanded = expanded;
        this.weight = weight;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Rebuilds the flags from the stored ones with the lowest bit set, and hands defaults back
        // unchanged.
        SettingsScreens.showInfoNote(title, expanded, weight, description, onClick, (hb1) composer, Composer.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
