/*
 * Dialog dismiss listener that keeps a kp0 owner but does nothing when the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final kp0 owner;

    public DismissListener(final kp0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
