// Stand-in for androidx.activity's platform back callback (API 33 form, under the name its caller
// uses): a system back gesture runs the owner's onBack.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class Api33Callback implements OnBackInvokedCallback {
    public final BackHandler owner;
    public final byte kind;

    public Api33Callback(BackHandler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        if (owner.onBack != null) {
            owner.onBack.invoke();
        }
    }
}
