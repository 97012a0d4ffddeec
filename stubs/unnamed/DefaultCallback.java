// Stand-in for androidx.activity's platform back callback (API 34+ animation form, under the name
// its caller uses): a completed back gesture runs the owner's onBack.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class DefaultCallback implements OnBackAnimationCallback {
    public final BackHandler owner;

    public DefaultCallback(BackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        if (owner.onBack != null) {
            owner.onBack.invoke();
        }
    }
}
