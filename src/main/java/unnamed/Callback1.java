package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda (Kotlin's Function1) under the name its callers use; Lambda1 is the same. */
public interface Callback1 extends Function1<Object, Object> {
}
