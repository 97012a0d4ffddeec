/*
 * Thin static wrappers around ConnectivityManager and NetworkCapabilities calls. Each calls
 * getClass() on its non-network arguments first, so a null manager, capabilities object or
 * callback throws NullPointerException before the platform call runs.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkUtils {
    public static final NetworkCapabilities getCapabilities(ConnectivityManager manager, Network network) {
        manager.getClass();
        return manager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities caps, int capability) {
        caps.getClass();
        return caps.hasCapability(capability);
    }

    public static final void unregisterCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.getClass();
        callback.getClass();
        manager.unregisterNetworkCallback(callback);
    }
}
