package unnamed;

import android.content.Context;

/** Carries the Android context an owner was made with. */
public final class ContextHolder extends Base {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
