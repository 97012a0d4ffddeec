package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A session database write under the name the export code uses (ExportCoroutine kind 0), run by
 * SessionDatabase.runLogged. Tag 24 saves a find in its own transaction: the same work as
 * DispatchingLambda's tag 24, written here while DispatchingLambda is out of the build.
 */
public final class StorageAction implements Function1 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public StorageAction(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object database) {
        if (tag != 24) {
            throw new IllegalStateException("no storage action of tag " + tag);
        }
        SessionDatabase storage = (SessionDatabase) first;
        SQLiteDatabase db = (SQLiteDatabase) database;
        db.beginTransaction();
        try {
            storage.insertFind(db, (ItemViewModel) second);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
