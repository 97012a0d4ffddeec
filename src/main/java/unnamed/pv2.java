package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope under its minified name: d is updateBlock under the name its callers set.
 * The composer makes its scopes of this class.
 */
public class pv2 extends RestartScope {
    public Function2 d;
    /** The composition the scope belongs to (its owner), which invalidates it. */
    public jd0 a;

    public pv2(Composer composer) {
        super(composer);
        this.a = new jd0(composer);
    }

    @Override
    public Function2<? super Composer, ? super Integer, ?> block() {
        return d != null ? d : updateBlock;
    }

    /** release under its minified name: the scope stops watching the states it read. */
    public void c() {
        release();
    }
}
