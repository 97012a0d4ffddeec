package unnamed;

/**
 * The empty preferences a new store starts from.
 */
public abstract class PreferencesDefault {
    public static MutablePreferences create() {
        return new MutablePreferences(true);
    }
}
