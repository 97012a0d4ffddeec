package unnamed;

import android.database.sqlite.SQLiteDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A session database write the scanner's actions hand to SessionDatabase.runLogged (ActionThunk
 * kind 5). Tag 24 saves a find in its own transaction: the work of DispatchingLambda's tag 24,
 * done here so the scanner's save does not wait on that merged class.
 */
public class TaskThunk implements Function1 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public TaskThunk(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object database) {
        if (tag != 24) {
            throw new IllegalArgumentException("TaskThunk tag " + tag);
        }
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.beginTransaction();
        try {
            ((SessionDatabase) first).insertFind(db, (ItemViewModel) second);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
