package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function; the merged lambda classes implement it. */
public interface Func1 extends Function1<Object, Object> {
}
