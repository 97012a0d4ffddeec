/*
 * Keeps the ten arguments of one ComposeWidgets.d call in final fields, so each invoke repeats the
 * call unchanged except for the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeWidgets.d (titled card): runs it again with the same arguments, changed and defaults. */
public final class TitleWithSubtitleBlock implements Function2<Object, Object, Object> {
    public final String title;
    public final Function0 content;
    public final z72 modifier;
    public final String subtitle;
    public final boolean dismissOnClick;
    public final long subtitleColor;
    public final float corner;
    public final float radius;
    public final int changed;
    /**
     * Passed on untouched on every replay, unlike changed, which gains its lowest bit first.
     */
    public final int defaults;

    public TitleWithSubtitleBlock(String title, Function0 content, z72 modifier, String subtitle, boolean dismissOnClick, long subtitleColor, float corner, float radius, int changed, int defaults) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.dismissOnClick = dismissOnClick;
        this.subtitleColor = subtitleColor;
        this.corner = corner;
        this.radius = radius;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument must be an hb1 or the cast throws ClassCastException, and the second
        // is unused. changed | 1 sets the lowest bit before updateChangedFlags sees it: stored 0
        // becomes 1 and stored 3 stays 3. The field itself is never rewritten, so repeated invokes
        // pass identical values.
        ComposeWidgets.d(title, content, modifier, subtitle, dismissOnClick, subtitleColor, corner, radius, (hb1) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
