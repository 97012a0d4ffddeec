package unnamed;

/**
 * KeyboardOptions under its minified name, built with Kotlin's default mask: every option the
 * mask leaves out takes its default. The search fields leave capitalization, autocorrect and
 * keyboard type at their defaults and ask for the "search" action key.
 */
public final class zs1 {
    public static final String IME_DEFAULT = "default";
    public static final String IME_SEARCH = "search";

    public final int defaults;
    /** The action key the keyboard shows. */
    public final String imeAction;

    public zs1(int defaults) {
        this.defaults = defaults;
        this.imeAction = (defaults & 8) != 0 ? IME_DEFAULT : IME_SEARCH;
    }
}
