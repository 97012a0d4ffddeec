package unnamed;

/** The "Not now" of the "New version" card: the shown build is not offered again. */
public final class UpdateNotices {
    private UpdateNotices() {
    }

    public static void dismiss(UpdateChecker checker) {
        lm shown = (lm) checker.availableUpdate.getValue();
        if (shown != null) {
            checker.getPrefs().edit().putInt("dismissed", shown.code).apply();
        }
        checker.getVisibleUpdate().h(null);
    }
}
