package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda (Kotlin's Function1 under the name some callers use). */
public interface Lambda1 extends Function1<Object, Object>, Callback1, UnaryFunction {
}
