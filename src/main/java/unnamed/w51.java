package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The software keyboard controller (LocalSoftwareKeyboardController): hides the on-screen keyboard of the host view. */
public final class w51 {
    /** The composition local it is read from (pd0.i); null where no host view provides one. */
    public static final LocalKey LOCAL = new LocalKey("LocalSoftwareKeyboardController", () -> null);

    public final View view;

    public w51(View view) {
        this.view = view;
    }

    /** Hides the keyboard. */
    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** controller?.hide(), as the search submit calls it. */
    public static void a(w51 controller) {
        if (controller != null) {
            controller.hide();
        }
    }
}
