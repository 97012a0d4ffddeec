/*
 * Gives a composable a result launcher that survives recomposition. b remembers one s42 per
 * composition place, builds it on first use from the hosting Activity, and refreshes its callback
 * on every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import kotlin.jvm.functions.Function1;

/** rememberLauncherForActivityResult under its minified holder: one launcher per place, with the latest onResult. */
public final class ak5 {
    private ak5() {
    }

    public static s42 b(f3 contract, Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Context context = (Context) composer.consume(HostLocals.CONTEXT);
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            // The key comes from the place's compound key hash, so 255 gives "result-ff".
            // activityOf runs only here, so a missing Activity fails on the first composition.
            held = new s42(activityOf(context), contract, onResult, "result-" + Long.toHexString(composer.compoundKeyHash));
            composer.updateRememberedValue(held);
        }
        s42 launcher = (s42) held;
        // Reassigned on every call so the remembered launcher calls the onResult of the latest
        // composition.
        launcher.onResult = onResult;
        composer.endReplaceGroup();
        return launcher;
    }

    static Activity activityOf(Context context) {
        // Unwraps ContextWrapper base contexts until an Activity turns up or the chain ends.
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        throw new IllegalStateException("Launcher has not been initialized: no activity hosts this composition");
    }
}
