package unnamed;

import kotlin.jvm.functions.Function1;

/** A motion-event handler: invoke gives Boolean.TRUE when it consumed the event. */
public interface EventFunction extends Function1<Object, Object> {
}
