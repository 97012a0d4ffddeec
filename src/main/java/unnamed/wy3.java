package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's TypeIntrinsics under its minified name. */
public final class wy3 {
    private wy3() {
    }

    /** Checks that function is a function of the given arity before a cast; throws ClassCastException if not. */
    public static Object c(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
