/*
 * Restart lambda that calls PreviewComposables.Spinner again when its scope reruns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PreviewComposables.Spinner: calls it again. */
public final class SpinnerBlock implements Function2<Object, Object, Object> {
    public final int changed;

    public SpinnerBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 0 marks the rerun as forced so it does not skip.
        PreviewComposables.Spinner(Composer.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
