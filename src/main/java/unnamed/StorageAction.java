package unnamed;

/**
 * A session database write under the name the export code uses (ExportCoroutine kind 0), run by
 * SessionDatabase.runLogged: the same writes as TaskThunk (tag 24 saves a find).
 */
public final class StorageAction extends TaskThunk {
    public StorageAction(Object first, Object second, byte tag) {
        super(first, second, tag);
    }
}
