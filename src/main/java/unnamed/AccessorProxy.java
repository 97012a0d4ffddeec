package unnamed;

import android.os.IBinder;

/** AccountAccessor over a binder of another process; kind says which interface it speaks. */
public final class AccessorProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public AccessorProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
