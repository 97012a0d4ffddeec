package unnamed;

/**
 * Preferences as a store hands them out (DataStore's Preferences; MutablePreferences is the one
 * implementation). create() gives the empty preferences a new store starts from.
 */
public abstract class PreferencesDefault {
    public static MutablePreferences create() {
        return new MutablePreferences(true);
    }
}
