/*
 * Registers a callback for the system default network; the getClass calls throw
 * NullPointerException early if either argument is null.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class NetworkCallbackRegistrar {
    public static final void registerDefaultNetwork(ConnectivityManager cm, ConnectivityManager.NetworkCallback callback) {
        cm.getClass();
        callback.getClass();
        cm.registerDefaultNetworkCallback(callback);
    }
}
