package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Base of the proxies that speak to a binder of another process through one interface descriptor. */
public class Transactor implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /** Which interface the subclass speaks, as its constructor passes it. */
    public final byte kind;

    public Transactor(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
