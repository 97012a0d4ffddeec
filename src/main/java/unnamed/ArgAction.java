package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback with one argument (a (T) -> Unit lambda) as the export screen types it. */
public interface ArgAction extends Function1<Object, Object> {
}
