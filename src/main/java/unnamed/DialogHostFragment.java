/*
 * A DialogFragment whose onCreateDialog hands back a dialog placed in the dialog field, or else
 * creates an empty AlertDialog on first use and reuses it. Cancels are forwarded to cancelListener
 * when one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.common.base.Preconditions;

public class DialogHostFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public DialogHostFragment() {}

    /**
     * The argument is not stored, so this builds the same fragment as the no-argument constructor.
     */
    public DialogHostFragment(int variant) {}

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener == null) {
            return;
        }
        onCancelListener.onCancel(dialogInterface);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog2 = this.dialog;
        if (dialog2 == null) {
            // The fragment is switched to setShowsDialog(false) only when no dialog was supplied,
            // before the fallback dialog is returned.
            setShowsDialog(false);
            dialog2 = alertDialog;
            if (dialog2 == null) {
                Activity activity = getActivity();
                // Guava throws a NullPointerException here when the fragment has no activity.
                Preconditions.checkNotNull(activity);
                AlertDialog createdDialog = new AlertDialog.Builder(activity).create();
                this.alertDialog = createdDialog;
                dialog2 = createdDialog;
            }
        }
        return dialog2;
    }
}
