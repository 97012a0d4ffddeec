/*
 * Function1 run against an SQLiteDatabase that inserts a capture row and trims the captures table
 * inside one transaction. After the insert it selects the ids ranked beyond the 200 newest by the
 * at column, drops any listed in excludedIds, and deletes the rest one by one. The insert's row id
 * is returned only after the transaction ends without an exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CaptureInsertTransaction implements Function1 {
    public final long timestamp;
    public final String key;
    public final String name;
    public final byte[] jpeg;
    public final byte[] thumb;
    public final Set excludedIds;

    public CaptureInsertTransaction(SessionDatabase sessionDatabase, long j, String str, String str2, byte[] bArr, byte[] bArr2, Set set) {
        this.timestamp = j;
        this.key = str;
        this.name = str2;
        this.jpeg = bArr;
        this.thumb = bArr2;
        this.excludedIds = set;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.timestamp;
        String str = this.key;
        String str2 = this.name;
        byte[] bArr = this.jpeg;
        byte[] bArr2 = this.thumb;
        Set set = this.excludedIds;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        sQLiteDatabase.beginTransaction();
        long insertOrThrow;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("at", Long.valueOf(j));
            contentValues.put("key", str);
            contentValues.put("name", str2);
            contentValues.put("jpeg", bArr);
            contentValues.put("thumb", bArr2);
            // insertOrThrow throws on failure, which reaches the outer catch and ends the
            // transaction without marking it successful, so nothing is committed.
            insertOrThrow = sQLiteDatabase.insertOrThrow("captures", null, contentValues);
            ArrayList arrayList = new ArrayList();
            // LIMIT -1 means no limit in SQLite, so with 205 rows this returns the ids of the 5
            // oldest captures.
            Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT id FROM captures ORDER BY at DESC LIMIT -1 OFFSET 200", null);
            try {
                while (rawQuery.moveToNext()) {
                    Long valueOf = Long.valueOf(rawQuery.getLong(0));
                    if (set.contains(valueOf)) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        arrayList.add(valueOf);
                    }
                }
            } catch (Throwable th) {
                // Close the cursor while keeping the original failure
                CloseableUtils.closeFinally(rawQuery, th);
                throw th;
            }
            rawQuery.close();
            // Deletes run only after the cursor is closed, and each id is bound as a string
            // parameter.
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                sQLiteDatabase.delete("captures", "id = ?", new String[]{String.valueOf(((Number) iterator.next()).longValue())});
            }
            // Marking success before endTransaction is what makes the insert and the deletions
            // commit together.
            sQLiteDatabase.setTransactionSuccessful();
        } catch (Throwable th) {
            sQLiteDatabase.endTransaction();
            throw th;
        }
        sQLiteDatabase.endTransaction();
        return Long.valueOf(insertOrThrow);
    }
}
