package unnamed;

import kotlin.Unit;

import android.database.Cursor;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public abstract class DatabaseCursorUtils {

    public static final List readForeignKeys(final Cursor cursor) {
        // Column positions are looked up once before the loop, and each row is then read by
        // position.
        int idIndex = cursor.getColumnIndex("");
        int seqIndex = cursor.getColumnIndex("seq");
        int tableIndex = cursor.getColumnIndex("from");
        int onDeleteIndex = cursor.getColumnIndex("");
        SampleList builder = b90.e();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            int seq = cursor.getInt(seqIndex);
            String table = cursor.getString(tableIndex);
            // A null table or onDelete string throws NullPointerException here and ends the read.
            table.getClass();
            String onDelete = cursor.getString(onDeleteIndex);
            onDelete.getClass();
            vp3 foreignKey = new vp3(table, onDelete, id, seq);
            builder.add(foreignKey);
        }

        return CollectionUtils.R(b90.c(builder));
    }

    public static final wp3 readIndexInfo(final h91 connection, final String indexName, final boolean unique) throws IOException {
        StateConstant query = new StateConstant(CoreUtils.o("PRAGMA index_xinfo(`", indexName, "`)"), (byte) 0);
        Cursor cursor = connection.k(query);
        wp3 result;

        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                result = null;
            } else {
                // Both maps are keyed by seqno, so their values come out sorted by it whatever
                // order the rows arrive in: rows with seqno 1 for b and then 0 for a give the
                // columns [a, b].
                TreeMap orders = new TreeMap();
                TreeMap columns = new TreeMap();

                while (cursor.moveToNext()) {
                    // Rows with a negative cid go into neither map.
                    if (cursor.getInt(cidIndex) >= 0) {
                        int seqno = cursor.getInt(seqnoIndex);
                        String columnName = cursor.getString(nameIndex);
                        // A positive desc value marks the column "DESC".
                        String order = cursor.getInt(descIndex) > 0 ? "DESC" : "";
                        Integer key = seqno;
                        columnName.getClass();
                        columns.put(key, columnName);
                        orders.put(seqno, order);
                    }
                }

                Collection colColl = columns.values();
                colColl.getClass();
                List columnValues = CollectionUtils.Z((Iterable) colColl);
                Collection orderColl = orders.values();
                orderColl.getClass();
                List orderValues = CollectionUtils.Z((Iterable) orderColl);
                result = new wp3(indexName, unique, columnValues, orderValues);
            }
        } catch (Throwable e) {
            // On failure the cursor is closed through CloseUtils.a together with the throwable,
            // which is then rethrown; on success the cursor is closed below instead.
            try {
                throw e;
            } finally {
                CloseUtils.a(cursor, e);
            }
        }

        cursor.close();
        return result;
    }

    public static final Object runTransaction(final kb3 transactor, final Object arguments) {
        Object result = transactor.b(arguments);
        // When the direct call yields an l60, a k block over the same transactor and arguments
        // runs through uo5.e with sw0.T, and the a field of its m60 result is returned.
        if (result instanceof l60) {
            k block = new k(transactor, arguments, null, (byte) 9);
            result = uo5.e(sw0.T, block);
            return ((m60) result).a;
        } else {
            // Any other result is cast to Unit, so a result of a different type throws
            // ClassCastException.
            Unit unit = (Unit) result;
            return Unit.INSTANCE;
        }
    }
}
