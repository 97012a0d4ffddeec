package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

/**
 * SQLite's corruption hook for session.sqlite. Android's default handler deletes the file; this
 * one keeps it and marks the failure as a corruption, so SessionDatabase can salvage its rows,
 * move it aside and start a new file.
 */
public final class CorruptionHandler implements DatabaseErrorHandler {
    public final SessionDatabase owner;

    public CorruptionHandler(SessionDatabase owner) {
        this.owner = owner;
    }

    @Override
    public void onCorruption(SQLiteDatabase db) {
        this.owner.corruptionChecked = true;
        Logger2.logger.log("storage", "SQLite reported corruption in " + (db == null ? this.owner.databaseName : db.getPath()), true);
    }
}
