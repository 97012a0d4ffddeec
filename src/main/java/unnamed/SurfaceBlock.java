/*
 * Restart lambda for the preview surface: invoke composes the surface again around the held
 * content, through the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PreviewComposables.Surface (kind 4): calls it again with its content. */
public final class SurfaceBlock implements Function2<Object, Object, Object> {
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public SurfaceBlock(ComposableLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; the saved flags, with bit 0 set, are updated instead.
        PreviewComposables.Surface(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
