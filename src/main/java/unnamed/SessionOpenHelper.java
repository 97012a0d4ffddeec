package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens session.sqlite: creates the finds, captures and undo tables, and checks the file with
 * PRAGMA quick_check each time it is opened. A failed check throws
 * SQLiteDatabaseCorruptException, which SessionDatabase answers by moving the file aside and
 * refilling a new one.
 */
public final class SessionOpenHelper extends SQLiteOpenHelper {
    public SessionOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE finds (id TEXT PRIMARY KEY NOT NULL, at INTEGER NOT NULL, ord INTEGER NOT NULL, verdict TEXT NOT NULL, key TEXT NOT NULL, name TEXT NOT NULL, json TEXT NOT NULL)");
        db.execSQL("CREATE INDEX finds_ord ON finds (ord)");
        db.execSQL("CREATE TABLE captures (id INTEGER PRIMARY KEY AUTOINCREMENT, at INTEGER NOT NULL, key TEXT, name TEXT, jpeg BLOB NOT NULL, thumb BLOB)");
        db.execSQL("CREATE TABLE undo (id INTEGER PRIMARY KEY AUTOINCREMENT, surface TEXT NOT NULL, find_id TEXT NOT NULL, label TEXT NOT NULL, previous TEXT, current TEXT, at INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX undo_surface ON undo (surface, id)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        String problem;
        try {
            problem = SessionDatabase.quickCheck(db);
        } catch (java.io.IOException e) {
            problem = e.toString();
        }
        if (problem != null) {
            throw new SQLiteDatabaseCorruptException("quick_check: " + problem);
        }
    }
}
