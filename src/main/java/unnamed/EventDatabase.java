/*
 * Creates and upgrades the SQLite store of telemetry events waiting for upload, and gives access
 * to it. The schema is version 1, and any version change drops all three tables and recreates
 * them, so stored events are lost. Callers get the writable database from getDb, or run several
 * steps through runTransaction, which commits only when the work returns normally.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.jvm.functions.Function1;

/**
 * The SQLite store of telemetry events waiting for upload: transport_contexts (one row per backend,
 * priority and extras, with the earliest next call), events and their event_metadata.
 */
public final class EventDatabase extends SQLiteOpenHelper {
    public EventDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A row inserted without next_request_ms gets 0.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
        // Deleting a context cascades to its events and, through them, their metadata, but SQLite
        // enforces this only when foreign keys are switched on for the connection.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB,"
                + " code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Children are dropped before their parents, so no table is dropped while another still
        // refers to it.
        db.execSQL("DROP TABLE IF EXISTS event_metadata");
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }

    public SQLiteDatabase getDb() {
        return getWritableDatabase();
    }

    /** Runs work in one transaction: committed when it returns, rolled back when it throws. */
    public Object runTransaction(Function1<SQLiteDatabase, Object> work) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = work.invoke(db);
            // Marking success before endTransaction is what makes it commit; if work throws, this
            // line is skipped and finally rolls back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
