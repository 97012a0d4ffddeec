/*
 * Runs the icon content with changed flags 0, or skips the group when the composer says it need
 * not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the icon box's slot, running the icon content given to ComposeWidgets.a. */
public final class ComposableWrapper implements Function2<Object, Object, Object> {
    public final Object content;
    public final byte kind;

    public ComposableWrapper(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2. For
        // example, changed 2 gives (0, false).
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((Function2) content).invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
