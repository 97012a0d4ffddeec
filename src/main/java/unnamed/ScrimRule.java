package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Decides from the resources whether a system bar sits on dark content (the night theme). */
public final class ScrimRule {
    public final byte kind;

    public ScrimRule(byte kind) {
        this.kind = kind;
    }

    public final boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
