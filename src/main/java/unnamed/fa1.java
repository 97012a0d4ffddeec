package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument function under its minified name: the composable lambdas (composer, changed). */
public interface fa1 extends Function2<Object, Object, Object> {
}
