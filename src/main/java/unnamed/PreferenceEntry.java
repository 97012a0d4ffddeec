package unnamed;

/** One key and its value, as preferences are built from pairs (Preferences.Pair). */
public final class PreferenceEntry {
    public final PreferenceKey key;
    public final Object value;

    public PreferenceEntry(PreferenceKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
