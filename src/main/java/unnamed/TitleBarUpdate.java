/*
 * Replays one saved TitleBar call: invoke treats its first argument as the composer, ignores the
 * second and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.TitleBar call so that call can be repeated with a new composer.
 */
public final class TitleBarUpdate implements Function2 {
    public final String title;
    public final Float progress;
    public final Action onClose;
    public final Action onBack;
    public final int changed;
    public final int defaults;

    public TitleBarUpdate(String title, Float progress, Action onClose, Action onBack, int changed, int defaults) {
        this.title = title;
        this.progress = progress;
        this.onClose = onClose;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a UiComposer or the cast throws ClassCastException. The OR sets only the
        // lowest bit, so stored flags of 4 are passed on as 5, while the field keeps 4 and every
        // replay starts from the same value.
        ReviewComposablesKt.TitleBar(this.title, this.progress, this.onClose, this.onBack, (UiComposer) obj, ChangedFlags.changed(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
