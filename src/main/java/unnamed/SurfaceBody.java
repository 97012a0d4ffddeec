package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of PreviewComposables.Surface (kind 0): composes the content inside the surface box. */
public final class SurfaceBody implements ba1, Function2<Object, Object, Object> {
    public final ComposableLambda content;
    public final byte kind;

    public SurfaceBody(ComposableLambda content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SurfaceBody && ((SurfaceBody) other).content == content;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(content);
    }
}
