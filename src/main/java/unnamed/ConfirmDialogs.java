package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's confirm dialog under the holder name the scan screen calls (see Dialogs.ConfirmDialog). */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void confirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, boolean busy,
                                     Composer composer, int changed) {
        Dialogs.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, busy, composer, changed);
    }
}
