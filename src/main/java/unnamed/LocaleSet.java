/*
 * Holds an immutable, ordered list of locales that compares by its contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user's locales in preference order. */
public final class LocaleSet {
    public final List<LocaleWrapper> locales;

    public LocaleSet(ArrayList<LocaleWrapper> locales) {
        // Copies the list before wrapping it, so later changes to the caller's list never reach
        // this set.
        this.locales = Collections.unmodifiableList(new ArrayList<>(locales));
    }

    public int size() {
        return locales.size();
    }

    public LocaleWrapper get(int index) {
        return locales.get(index);
    }

    @Override
    public boolean equals(Object other) {
        // Order counts: List.equals compares element by element, and hashCode uses the same list.
        return other instanceof LocaleSet && ((LocaleSet) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
