package unnamed;

/** updateChangedFlags under its minified name: a restart lambda's flags for the group's next run. */
public final class al5 {
    private al5() {
    }

    public static int b(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
