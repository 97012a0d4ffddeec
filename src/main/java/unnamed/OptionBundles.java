/*
 * Wraps OptionsSnapshot.of: a read-only copy of source's options, at their priorities.
 */
package unnamed;

/** Copies of option bundles. */
public final class OptionBundles {
    private OptionBundles() {
    }

    public static OptionsSnapshot copyOf(OptionBundle source) {
        return OptionsSnapshot.of(source);
    }
}
