/*
 * Serves as the Binder base for incoming service calls: it registers itself under the given
 * descriptor and routes each transaction by kind. Kind 0 hands data and code to the abstract
 * dispatch, kind 1 to dispatchSignIn, kind 2 to dispatchOther, and any other kind to Binder's
 * default handling. For kinds 0 to 2, calls in the user code range must carry the matching
 * interface token before they are dispatched.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInServiceStub extends Binder implements IInterface {
    public final byte kind;

    /**
     * Every kind attaches this object under token, so getInterfaceDescriptor() returns token for
     * the checks in onTransact.
     */
    public SignInServiceStub(String token, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                attachInterface(this, token);
                return;
            case 2:
                attachInterface(this, token);
                return;
            default:
                attachInterface(this, token);
                return;
        }
    }

    @Override
    public IBinder asBinder() {
        switch (kind) {
            default:
                return this;
        }
    }

    /**
     * Receives only the data parcel and the code, so an implementation has no reply parcel to
     * write to.
     */
    public abstract boolean dispatch(Parcel data, int code) throws RemoteException;

    /**
     * The default handles nothing, so kind 2 stubs reject every user-range call unless a subclass
     * overrides this.
     */
    public boolean dispatchOther(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Each recognized code reads its parcelable arguments in order and calls
     * sg4.enforceNoDataAvail(data); a no-exception reply is then written and true returned. Any
     * other code, such as 1, 2 or 5, returns false and writes no reply.
     */
    public boolean dispatchSignIn(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3:
                SignInOptionsParcel sig = (SignInOptionsParcel) sg4.readParcelable(data, SignInOptionsParcel.CREATOR);
                ParcelableResult result = (ParcelableResult) sg4.readParcelable(data, ParcelableResult.CREATOR);
                sg4.enforceNoDataAvail(data);
                break;
            case 4:
                Status ourStatus = (Status) sg4.readParcelable(data, Status.CREATOR);
                sg4.enforceNoDataAvail(data);
                break;
            case 6:
                Status revokeAccessStatus = (Status) sg4.readParcelable(data, Status.CREATOR);
                sg4.enforceNoDataAvail(data);
                break;
            case 7:
                Status signOutStatus = (Status) sg4.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount gsa = (GoogleSignInAccount) sg4.readParcelable(data, GoogleSignInAccount.CREATOR);
                sg4.enforceNoDataAvail(data);
                break;
            case 8:
                ParcelableRequest request = (ParcelableRequest) sg4.readParcelable(data, ParcelableRequest.CREATOR);
                sg4.enforceNoDataAvail(data);
                // Code 8 is the only one that acts on its argument. This cast requires the stub to
                // be a SignInService, whose handler receives a TaskRunnable for the request.
                SignInService signInService = (SignInService) this;
                TaskRunnable action = new TaskRunnable(signInService, request, (byte) 20, false);
                signInService.handler.post(action);
                break;
            case 9:
                ParcelableAuthResult response = (ParcelableAuthResult) sg4.readParcelable(data, ParcelableAuthResult.CREATOR);
                sg4.enforceNoDataAvail(data);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (kind) {
            case 0:
                // Codes above the user range go to Binder first; unhandled ones still reach the dispatcher
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // For user-range codes the descriptor check comes first, so a parcel written
                    // for another interface fails here before any argument is read.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatch(data, code);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchSignIn(code, data, reply);
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchOther(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
