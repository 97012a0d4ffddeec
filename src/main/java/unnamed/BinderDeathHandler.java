/*
 * Death recipient that handles the loss of a connector's remote binder. When the connector's
 * service reference is already empty, it fails each pending call's completion with a
 * RemoteException naming the connector, then empties the pending list and resets the connector's
 * state under its lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final ServiceConnector registry;

    public BinderDeathHandler(ServiceConnector registry) {
        this.registry = registry;
    }

    @Override
    public final void binderDied() {
        ServiceConnector registry = this.registry;
        TagLogger logger = registry.logger;
        int i = 0;
        logger.debug("reportBinderDeath");
        // Death handling runs only when the service reference is null; otherwise control falls
        // through to Fail.unreachable.
        if (registry.serviceRef.get() == null) {
            registry.logger.debug("%s : Binder has died.", registry.name);
            ArrayList pendingCalls = registry.pendingCalls;
            int size = pendingCalls.size();
            while (i < size) {
                Object next = pendingCalls.get(i);
                i++;
                PendingCall call = (PendingCall) next;
                String name = String.valueOf(registry.name);
                // A new exception is built for each call, so no two completions share one
                // instance.
                RemoteException remoteException = new RemoteException(name.concat(" : Binder has died."));
                TaskCompletionHelper completion = call.completion;
                // Calls without a completion helper get no exception, but the clear below still
                // removes them.
                if (completion != null) {
                    completion.trySetException(remoteException);
                }
            }
            registry.pendingCalls.clear();
            // The reset happens only after every pending call has been failed and the list
            // emptied.
            synchronized (registry.lock) {
                registry.resetState();
                return;
            }
        }
        Fail.unreachable();
    }
}
