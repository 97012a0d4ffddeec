package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Card frames whose collector line (number, rarity, set code) is printed in the bottom-left
 * strip that the collector-number reading looks at.
 */
public final class SymbolSet {
    public static final Set frames = Collections.unmodifiableSet(new HashSet(java.util.Arrays.asList("2015")));

    private SymbolSet() {
    }
}
