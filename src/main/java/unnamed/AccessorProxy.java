package unnamed;

import android.os.IBinder;

/** AccountAccessor over a binder of another process; kind says which interface it speaks. */
public final class AccessorProxy extends Transactor implements AccountAccessor {
    public AccessorProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }
}
