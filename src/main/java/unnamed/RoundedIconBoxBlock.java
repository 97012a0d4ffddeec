/*
 * Stores the arguments of one ComposeWidgets.a call. Invoked with a composer, it calls that method
 * again with the same content, modifier, icon name and icon content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeWidgets.a (icon box): runs it again with the same arguments, changed and defaults. */
public final class RoundedIconBoxBlock implements Function2<Object, Object, Object> {
    public final Function0 content;
    public final z72 modifier;
    public final String iconName;
    public final xb0 iconContent;
    public final int changed;
    public final int defaults;

    public RoundedIconBoxBlock(Function0 content, z72 modifier, String iconName, xb0 iconContent, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.iconName = iconName;
        this.iconContent = iconContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set before Composer.updateChangedFlags, and the defaults mask passes
        // through unchanged.
        ComposeWidgets.a(content, modifier, iconName, iconContent, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
