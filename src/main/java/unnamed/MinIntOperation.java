/*
 * A two-argument function reference to Math.min on ints, shared as one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntOperation extends FunctionReferenceImpl implements Function2 {
    public static final MinIntOperation MIN_INT = new MinIntOperation(2, Math.class, "min", "min(II)I", 1);

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed through intValue, so wider numbers are truncated before they
        // are compared.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntOperation(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
