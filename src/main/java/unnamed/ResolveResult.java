package unnamed;

import android.os.IBinder;

/** The resolved account of a sign-in: its status and the account's binder. */
public final class ResolveResult {
    public final SignInOptionsParcel status;
    public final IBinder accountBinder;

    public ResolveResult(SignInOptionsParcel status, IBinder accountBinder) {
        this.status = status;
        this.accountBinder = accountBinder;
    }
}
