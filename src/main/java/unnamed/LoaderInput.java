package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** The work database a queued operation writes in (TaskRunnable kind 2). */
public final class LoaderInput {
    public final SQLiteDatabase database;

    public LoaderInput(SQLiteDatabase database) {
        this.database = database;
    }
}
