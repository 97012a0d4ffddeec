package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (a () -> Unit lambda). */
public interface NoArgFunction extends Function0<Object> {
}
