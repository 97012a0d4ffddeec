/*
 * Holds the arguments of one ExportScreenKt.drawNotice call so that invoking it with a composer
 * runs that same call again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ExportScreenKt.drawNotice (kind 7): calls it again with its arguments. */
public final class NoticeRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final String message;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public NoticeRestart(String title, String message, ComposableBlock content, int changed, byte kind) {
        this.title = title;
        this.message = message;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed | 1 sets the lowest flag bit before
        // Composer.updateChangedFlags recomputes the flags, as Compose restart lambdas do.
        ExportScreenKt.drawNotice(title, message, content, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
