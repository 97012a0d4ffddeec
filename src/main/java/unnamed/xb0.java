package unnamed;

/** A remembered composable lambda under its minified name (see ComposableLambda). */
public class xb0 extends ComposableLambda {
    public xb0(int key, boolean tracked, ba1 block) {
        super(key, tracked, block);
    }

    /** With a plain two-argument body (composer, changed), such as a merged lambda class. */
    public xb0(int key, boolean tracked, kotlin.jvm.functions.Function2 block) {
        super(key, tracked, block);
    }

    /** Runs the content with its receiver scope (a box's content gets the BoxScope). */
    public Object c(Object scope, Composer composer, int changed) {
        return invoke(scope, composer, changed);
    }
}
