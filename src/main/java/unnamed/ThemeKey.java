/*
 * Key made of a theme and a resource id. Equal keys need themes equal under Equality.areEqual and
 * the same id, and the hash combines both.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resId;

    public ThemeKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeKey) {
                if (Equality.areEqual(this.theme, ((ThemeKey) obj).theme)) {
                    return this.resId == ((ThemeKey) obj).resId;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A theme hash of 10 and a resId of 7 give 317.
        return (this.theme.hashCode() * 31) + this.resId;
    }

    public final String toString() {
        return "Key(theme=" + this.theme + "" + this.resId + ')';
    }
}
