package unnamed;

/** updateChangedFlags under the holder name some restart lambdas call it by (see Composer.updateChangedFlags). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int changed(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int flagsFor(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
