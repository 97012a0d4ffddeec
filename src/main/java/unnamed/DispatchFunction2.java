/*
 * A Function1 whose behaviour is chosen by kind. Kinds 0 to 2 ignore the argument and return Unit,
 * kind 3 turns its argument into a j90 colour, and kind 4 logs a throwable. Any other kind,
 * including IGNORE_OTHER's 5, falls to default and returns null rather than Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class DispatchFunction2 implements Function1 {
	public static final DispatchFunction2 IGNORE_MEASURE = new DispatchFunction2((byte) 0);
	public static final DispatchFunction2 IGNORE_LAYOUT = new DispatchFunction2((byte) 1);
	public static final DispatchFunction2 IGNORE_DRAW = new DispatchFunction2((byte) 2);
	public static final DispatchFunction2 BOOLEAN_TO_DURATION = new DispatchFunction2((byte) 3);
	public static final DispatchFunction2 LOG_SURFACE_ERROR = new DispatchFunction2((byte) 4);
	public static final DispatchFunction2 IGNORE_OTHER = new DispatchFunction2((byte) 5);
	public final byte kind;

	public DispatchFunction2(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				return unit;
			case 1:
				return unit;
			case 2:
				return unit;
			case 3:
				// Boolean.FALSE maps to Color.Unspecified. Any other value must be an Integer, so Boolean.TRUE
				// fails the cast.
				if (ep1.b(obj, Boolean.FALSE)) {
					return new j90(Colors.UNSPECIFIED);
				}
				return new j90(Colors.fromArgb(((Integer) obj).intValue()));
			case 4:
				Throwable th = (Throwable) obj;
				// Logs only a non-null throwable that is not a CancellationException, and only
				// when he5.e(6, "CXCP") returns true. Unit is returned in every case.
				if (th != null && !(th instanceof CancellationException) && he5.e(6, "CXCP")) {
					Log.e("CXCP", "Surface setup error!", th);
				}
				return unit;
			default:
				return null;
		}
	}
}
