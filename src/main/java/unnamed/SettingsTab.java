package unnamed;

/** The page the settings sheet shows: the list of settings, or a page it opens. */
public enum SettingsTab {
    LIST,
    VIBRATION
}
