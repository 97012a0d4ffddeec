package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument lambda (Kotlin's Function2) under the name its callers use: most are composable
 * bodies invoked with (composer, changed flags).
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
