/*
 * Transactor subtype that hands its binder, string and byte straight to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderClient extends Transactor {
    public BinderClient(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
