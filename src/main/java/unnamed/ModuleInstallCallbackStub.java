/*
 * Handles binder transactions for a module-install callback interface, branching on the
 * transaction code. Code 2 completes the stored TaskCompletionHelper. Codes 1 to 4 return true,
 * and any other code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends SignInServiceStub implements IInterface {

    public final TaskCompletionHelper callback;

    public ModuleInstallCallbackStub(TaskCompletionHelper taskCompletionSource) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", (byte) 1);
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean onTransact2(int code, Parcel in, Parcel out) {
        // Each branch calls sg4 in a fixed order for its code (the Status first, then that code's
        // extra argument if any, then sg4.b) before acting.
        if (code == 1) {
            Status result = (Status) sg4.a(in, Status.CREATOR);
            sg4.a(in, ModuleAvailabilityResult.CREATOR);
            sg4.b(in);
            onInstallStatusUpdated(result);
        } else if (code == 2) {
            Status result = (Status) sg4.a(in, Status.CREATOR);
            ModuleInstallResult response = (ModuleInstallResult) sg4.a(in, ModuleInstallResult.CREATOR);
            sg4.b(in);
            TaskCompletionHelper taskCompletionSource = this.callback;
            // The response becomes the task result only when result.T is 0 or below; for example 0
            // sets it and 8 goes to the exception branch.
            if (result.T <= 0) {
                taskCompletionSource.task.setResult(response);
            } else {
                // A status carrying a resolution gets the resolvable exception type.
                taskCompletionSource.trySetException(result.V != null ? new ResolvableStatusException(result) : new StatusException(result));
            }
        } else if (code == 3) {
            Status result = (Status) sg4.a(in, Status.CREATOR);
            sg4.a(in, ModuleIntentResult.CREATOR);
            sg4.b(in);
            onDownloadProgress(result);
        } else {
            // Codes above 4 or below 1 end here with false, and no sg4 call is made.
            if (code != 4) {
                return false;
            }
            Status result = (Status) sg4.a(in, Status.CREATOR);
            sg4.b(in);
            onCancelInstall(result);
        }
        return true;
    }

    private void onCancelInstall(Status result) {
        throw new UnsupportedOperationException();
    }

    private void onDownloadProgress(Status result) {
        throw new UnsupportedOperationException();
    }

    private void onInstallStatusUpdated(Status result) {
        throw new UnsupportedOperationException();
    }
}
