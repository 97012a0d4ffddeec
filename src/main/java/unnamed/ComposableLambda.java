package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A composable lambda as composables take it: (composer, changed) or (parameter, composer, changed). */
public interface ComposableLambda extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
}
