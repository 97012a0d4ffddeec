package unnamed;

import kotlin.jvm.functions.Function1;

/** A listener the scanner calls with one event (status, overlay frame, read, timing, focus, refined read). */
public interface StateCallback extends Function1<Object, Object> {
}
