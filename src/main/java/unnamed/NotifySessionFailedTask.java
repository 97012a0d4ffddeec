/*
 * Sends a session-failed notice for one session id to a remote session service over Binder.
 * execute marshals the client's token, a bundle holding session_id, a fresh extras bundle and a
 * ResultStub callback into a parcel from the proxy. It then issues transaction code 9.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifySessionFailedTask extends CallbackTask {
    public final int sessionId;
    public final TaskCompletionHelper completionHelper;
    public final SessionClient client;

    public NotifySessionFailedTask(SessionClient client, TaskCompletionHelper task, int sessionId, TaskCompletionHelper completionHelper) {
        super(task);
        this.sessionId = sessionId;
        this.completionHelper = completionHelper;
        this.client = client;
    }

    /**
     * A RemoteException is logged as a warning and not rethrown, so the task ends normally after a
     * failed call.
     */
    @Override
    public final void execute() {
        SessionClient sessionClient = client;
        try {
            SessionServiceApi proxy = sessionClient.connection.proxy;
            String token = sessionClient.token;
            int sessionId = this.sessionId;
            Bundle sessionBundle = new Bundle();
            sessionBundle.putInt("session_id", sessionId);
            Bundle extras = SessionClient.createExtras();
            ResultStub callback = new ResultStub(sessionClient, completionHelper, (byte) 3);
            ProxyBase serviceProxy = (ServiceProxy) proxy;
            // The write order (token, marked session bundle, marked extras, callback binder) is
            // the order in which the receiving side reads the arguments, so it must not change.
            Parcel parcel = serviceProxy.obtainParcel();
            parcel.writeString(token);
            int codecFlag = ParcelCodec.flag;
            // Each bundle is preceded by a non-null marker
            parcel.writeInt(1);
            sessionBundle.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            serviceProxy.transact(parcel, 9);
        } catch (RemoteException e) {
            SessionClient.LOG.warn(e, "notifySessionFailed");
        }
    }
}
