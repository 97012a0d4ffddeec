package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to Transactor. It passes the binder, string and byte straight through.
 */
public final class dh4 extends Transactor {
    public dh4(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
