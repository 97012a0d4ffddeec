/*
 * Keeps the session's finds, captures and undo history in an SQLite file, and rebuilds that file
 * when it is found to be damaged. Callers run work through runLogged, which serialises access on
 * one lock and opens the database. When an exception chain contains a corruption error, runLogged
 * calls recoverDatabase and retries the work once. Recovery salvages readable rows from the old
 * file, moves it and its side files aside, lets the helper create a fresh file and copies back
 * rows whose JSON still decodes. Errors and rebuild summaries go to the optional listeners, and
 * memoryOnlyReason records why the database could not be opened.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import dev.jalrovex.app.JalroVexApplication;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SessionDatabase extends Storage {
    public final String databaseName;
    public final JalroVexApplication app;
    /**
     * Guards every runLogged call, so database work and any recovery triggered from it never
     * overlap.
     */
    public final Object lock = new Object();
    /**
     * Handed as the corruption handler both to the open helper and to the read-only fallback open
     * in recoverDatabase.
     */
    public final CorruptionHandler dbHook;
    public final SessionOpenHelper helper;
    public final ConfiguredJson codec;
    /**
     * Counts recoverDatabase calls that pass its guard. Once it reaches 3, recovery refuses and
     * callers fall back to reporting the error. Shown code only ever increments it.
     */
    public int recoveryAttempts;
    /**
     * When set, isCorruption treats every exception as corruption. runLogged and recoverDatabase
     * clear it.
     */
    public volatile boolean corruptionChecked;
    public volatile ErrorCallback errorListener;
    public volatile RebuildCallback rebuildListener;
    /**
     * Set to a user-facing explanation whenever opening or re-creating the database fails, and
     * cleared on each successful open.
     */
    public volatile String memoryOnlyReason;

    public SessionDatabase(JalroVexApplication app) {
        this.app = app;
        this.databaseName = "session.sqlite";
        this.dbHook = new CorruptionHandler(this);
        // Schema version 1, and the null argument keeps the default cursor factory.
        this.helper = new SessionOpenHelper(this.app, this.databaseName, null, 1, this.dbHook);
        this.codec = LazyHolder.build(new OpcodeDispatcher((byte) 12));
    }

    /**
     * Tries max(rowid) first, then the AUTOINCREMENT counter in sqlite_sequence, and returns the
     * first positive value. A failed query, an empty result or a non-positive number moves on to
     * the next query. For example, an emptied table whose seq is 40 gives 40, and no positive
     * answer gives 0. The table name is pasted into the SQL text, so it must come from code, not
     * input.
     */
    public static long lastRowId(SQLiteDatabase db, String str) {
        List<String> queries = (List<String>) ListUtils.listOf(new String[]{"SELECT max(rowid) FROM ".concat(str), CoreUtils.joinThree("SELECT seq FROM sqlite_sequence WHERE name = '", str, "'")});
        Iterator it = queries.iterator();
        while (it.hasNext()) {
            Object valueOf;
            String str2 = (String) it.next();
            try {
                Cursor cursor = db.rawQuery(str2, null);
                long value;
                try {
                    // A query that returns no row counts as 0, so the next query is tried.
                    value = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                } catch (Throwable th2) {
                    CloseUtils.closeWithCause(cursor, th2);
                    throw th2;
                }
                cursor.close();
                valueOf = Long.valueOf(value);
            } catch (Throwable th6) {
                valueOf = new ResultFailure(th6);
            }
            // A failed query becomes 0 here instead of propagating.
            long longValue = ((Number) (valueOf instanceof ResultFailure ? 0L : valueOf)).longValue();
            if (longValue > 0) {
                return longValue;
            }
        }
        return 0L;
    }

    public static boolean insertRow(SQLiteDatabase db, String str, ContentValues contentValues) {
        Object valueOf;
        try {
            // Conflict mode 5 is CONFLICT_REPLACE: a row with a clashing key overwrites the
            // existing one.
            valueOf = Long.valueOf(db.insertWithOnConflict(str, null, contentValues, 5));
        } catch (Throwable th) {
            valueOf = new ResultFailure(th);
        }
        Long l = (Long) (valueOf instanceof ResultFailure ? -1L : valueOf);
        // -1 is both the platform's failure result and the value chosen for a thrown exception, so
        // any failure gives false.
        return l.longValue() != -1;
    }

    public static String quickCheck(SQLiteDatabase db) throws IOException {
        String result = null;
        Cursor rawQuery = db.rawQuery("PRAGMA quick_check", null);
        try {
            if (!rawQuery.moveToFirst()) {
                result = "quick_check gave no answer";
            } else {
                String value = rawQuery.getString(0);
                if (!EqualityChecks.areEqual(value, "ok")) {
                    result = value;
                }
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                // The cursor is closed with the original error attached before that error
                // propagates.
                CloseUtils.closeWithCause(rawQuery, th2);
            }
        }
        rawQuery.close();
        return result;
    }

    /**
     * Returns every readable row of the table as ContentValues holding the given columns. A plain
     * full scan is tried first. If opening or iterating that cursor throws, rows are fetched one
     * rowid at a time instead, and the longer of the two lists wins, so a partial scan is kept
     * when it got further.
     */
    public static ArrayList readAllRows(SQLiteDatabase database, String table, String columns) {
        String sql = CoreUtils.joinFour("SELECT ", columns, " FROM ", table);
        ArrayList arrayList = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, null);
        } catch (Exception ignored) {
        }
        if (cursor != null) {
            try {
                try {
                    while (cursor.moveToNext()) {
                        arrayList.add(cursorToValues(cursor));
                    }
                } catch (Throwable th) {
                    CloseUtils.closeWithCause(cursor, th);
                    throw th;
                }
                cursor.close();
                // The full scan succeeded, so the per-row fallback is skipped.
                return arrayList;
            } catch (Exception ignored) {
            }
        }
        // A full scan failed: read row by row, skipping rows that cannot be read.
        long lastId = lastRowId(database, table);
        Long valueOf = lastId > 0 ? lastId : null;
        // With no usable last row id the probe assumes 20000 rows. For example, lastRowId 500
        // probes rowids 1 to 500, 0 probes 1 to 20000, and anything above 200000 is capped at
        // 200000.
        long longValue = valueOf != null ? valueOf.longValue() : 20000L;
        ArrayList arrayList2 = new ArrayList();
        long min = Math.min(longValue, 200000L);
        if (1 <= min) {
            long j = 1;
            while (true) {
                Cursor cursor2 = null;
                try {
                    // Each rowid gets its own query, so an unreadable row loses only itself, and
                    // gaps left by deleted rows simply return nothing.
                    cursor2 = database.rawQuery(sql + " WHERE rowid = ?", new String[]{String.valueOf(j)});
                } catch (Exception ignored) {
                }
                if (cursor2 != null) {
                    try {
                        try {
                            if (cursor2.moveToFirst()) {
                                arrayList2.add(cursorToValues(cursor2));
                            }
                        } catch (Throwable th) {
                            CloseUtils.closeWithCause(cursor2, th);
                            throw th;
                        }
                        cursor2.close();
                    } catch (Exception ignored) {
                    }
                }
                // Checked before incrementing, so the loop stops exactly at min.
                if (j == min) break;
                j++;
            }
        }
        // On a tie the full scan's rows are returned.
        return arrayList2.size() > arrayList.size() ? arrayList2 : arrayList;
    }

    /**
     * Copies each column by its storage type, so integers, reals, blobs and nulls survive
     * reinsertion unchanged.
     */
    public static ContentValues cursorToValues(Cursor cursor) {
        ContentValues contentValues = new ContentValues(cursor.getColumnCount());
        int columnCount = cursor.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            String columnName = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                // Type codes are the Cursor FIELD_TYPE constants: 0 null, 1 integer, 2 float and 4
                // blob, while text (3) falls to the default.
                case 0:
                    contentValues.putNull(columnName);
                    break;
                case 1:
                    contentValues.put(columnName, Long.valueOf(cursor.getLong(i)));
                    break;
                case 2:
                    contentValues.put(columnName, Double.valueOf(cursor.getDouble(i)));
                    break;
                case 4:
                    contentValues.put(columnName, cursor.getBlob(i));
                    break;
                default:
                    contentValues.put(columnName, cursor.getString(i));
                    break;
            }
        }
        return contentValues;
    }

    /**
     * Opens or creates the database through the helper. On a corruption error it runs
     * recoverDatabase and retries once, letting a second failure propagate. Any other failure, or
     * a refused recovery, sets memoryOnlyReason and rethrows.
     */
    public final SQLiteDatabase openWritableDatabase() {
        try {
            SQLiteDatabase database = this.helper.getWritableDatabase();
            this.memoryOnlyReason = null;
            return database;
        } catch (Exception e) {
            if (isCorruption(e)) {
                String message = e.getMessage();
                // The exception message, or its toString when there is none, becomes part of the
                // recovery reason.
                if (recoverDatabase("open: " + (message == null ? e.toString() : message))) {
                    return this.helper.getWritableDatabase();
                }
            }
            String message = e.getMessage();
            this.memoryOnlyReason = CoreUtils.joinTwo("This session is kept in memory only: ", message == null ? e.toString() : message);
            throw e;
        }
    }

    /**
     * Returns null for null input or for JSON that does not decode as a Find, and never throws.
     */
    public final Find decodeFind(String str) {
        Find find = null;
        if (str != null) {
            Object obj;
            try {
                obj = (Find) this.codec.decode((Codec2) Find.Companion.serializer(), str);
            } catch (Throwable th) {
                obj = new ResultFailure(th);
            }
            if (!(obj instanceof ResultFailure)) {
                find = (Find) obj;
            }
        }
        return find;
    }

    /**
     * The listener is read once into a local, so a concurrent reset between the check and the call
     * cannot cause a NullPointerException.
     */
    public final void reportError(String str, String message) {
        ErrorCallback errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.invoke(str, message);
        }
    }

    /**
     * Runs call with a writable database while holding lock, and returns its result, or null after
     * reporting the failure under key. Exceptions from opening the database are handled the same
     * way as those from call. When recovery succeeds the call is retried once, and str names the
     * operation in the recovery reason.
     */
    public final Object runLogged(String key, String str, Function1 call) {
        Object valueOf;
        synchronized (this.lock) {
            // Cleared for each call, so a flag left over from earlier work does not mark this
            // call's errors as corruption.
            this.corruptionChecked = false;
            try {
                valueOf = call.invoke(openWritableDatabase());
            } catch (Exception exception) {
                if (isCorruption(exception)) {
                    String message = exception.getMessage();
                    // The reason reads like "<str>: <message>", for example "save: disk image is
                    // malformed".
                    if (recoverDatabase(str + ": " + (message == null ? exception.toString() : message))) {
                        try {
                            valueOf = call.invoke(openWritableDatabase());
                        } catch (Exception e) {
                            String message2 = e.getMessage();
                            reportError(key, message2 == null ? e.toString() : message2);
                            valueOf = null;
                        }
                    } else {
                        valueOf = null;
                        reportError(key, message == null ? exception.toString() : message);
                    }
                } else {
                    valueOf = null;
                    String message = exception.getMessage();
                    reportError(key, message == null ? exception.toString() : message);
                }
            }
        }
        return valueOf;
    }

    /**
     * Returns true when the exception or any of its causes is an SQLiteDatabaseCorruptException,
     * or at once when corruptionChecked is set.
     */
    public final boolean isCorruption(Exception exception) {
        if (this.corruptionChecked) return true;
        OpcodeDispatcher step = new OpcodeDispatcher((byte) 13);
        // Walks the exception and its causes.
        Iterator it = new GeneratedSequence(new SeedSupplier(exception, (byte) 3), step, (byte) 2).iterator();
        while (it.hasNext()) {
            if ((Throwable) it.next() instanceof SQLiteDatabaseCorruptException) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores one undo step for surface, with the Find before and after the change as JSON. A null
     * Find leaves its column unset, so it is stored as NULL, and insertOrThrow throws on failure.
     */
    public final void recordUndo(SQLiteDatabase database, String surface, String key, String label, Find previous, Find current) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("surface", surface);
        contentValues.put("find_id", key);
        contentValues.put("label", label);
        contentValues.put("at", Long.valueOf(System.currentTimeMillis()));
        JsonCodec json = this.codec;
        if (previous != null) {
            contentValues.put("previous", json.encode((Codec2) Find.Companion.serializer(), previous));
        }
        if (current != null) {
            contentValues.put("current", json.encode((Codec2) Find.Companion.serializer(), current));
        }
        database.insertOrThrow("undo", null, contentValues);
        // Keeps only the 32 newest entries per surface by id: the 33rd insert for a surface
        // deletes that surface's oldest entry, and other surfaces are untouched.
        database.execSQL("DELETE FROM undo WHERE surface = ? AND id NOT IN (SELECT id FROM undo WHERE surface = ? ORDER BY id DESC LIMIT 32)", new String[]{surface, surface});
    }

    /**
     * Returns the newest undo entry for surface, or null when it has none. A JSON decode failure
     * propagates after the cursor is closed.
     */
    public final UndoEntry loadLastUndo(SQLiteDatabase database, String surface) {
        Cursor cursor = database.rawQuery("SELECT id, find_id, label, previous, current FROM undo WHERE surface = ? ORDER BY id DESC LIMIT 1", new String[]{surface});
        UndoEntry entry = null;
        try {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String key = cursor.getString(1);
                String label = cursor.getString(2);
                // A NULL previous column gives the entry a null previous Find.
                boolean noPrevious = cursor.isNull(3);
                JsonCodec json = this.codec;
                Find previous = null;
                if (!noPrevious) {
                    previous = (Find) json.decode((Codec2) Find.Companion.serializer(), cursor.getString(3));
                }
                if (!cursor.isNull(4)) {
                    Find current = (Find) json.decode((Codec2) Find.Companion.serializer(), cursor.getString(4));
                }
                entry = new UndoEntry(id, surface, key, label, previous);
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                CloseUtils.closeWithCause(cursor, th2);
            }
        }
        cursor.close();
        return entry;
    }

    /**
     * Rebuilds the database file from whatever rows can still be read, and returns true once a new
     * file exists, even if refilling it failed. It returns false after three attempts, when the
     * damaged file cannot be moved aside, or when no new database can be created. str is the
     * reason used in the log and in the RecoveryReport.
     */
    public final boolean recoverDatabase(String str) {
        List finds;
        List captures;
        List undoRows;
        long j2;
        // The attempt is counted before any work, so a failing attempt still uses up one of the
        // three.
        int attempts = this.recoveryAttempts;
        if (attempts >= 3) {
            return false;
        }
        this.recoveryAttempts = attempts + 1;
        File databasePath = this.app.getDatabasePath(this.databaseName);
        List emptyRows = EmptyListHolder.INSTANCE;
        Object obj;
        try {
            obj = this.helper.getWritableDatabase();
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        SQLiteDatabase oldDatabase = (SQLiteDatabase) (obj instanceof ResultFailure ? null : obj);
        // When the helper cannot open the file, it is opened directly with flag 1, OPEN_READONLY,
        // so rows can still be read without writing to it.
        if (oldDatabase == null) {
            Object obj2;
            try {
                obj2 = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1, this.dbHook);
            } catch (Throwable th2) {
                obj2 = new ResultFailure(th2);
            }
            oldDatabase = (SQLiteDatabase) (obj2 instanceof ResultFailure ? null : obj2);
        }
        // Rows are read before the file is moved, so the new database can be refilled. With no
        // readable database all three lists stay empty and nothing is copied back.
        if (oldDatabase != null) {
            finds = readAllRows(oldDatabase, "finds", "id, at, ord, verdict, key, name, json");
            captures = readAllRows(oldDatabase, "captures", "id, at, key, name, jpeg, thumb");
            undoRows = readAllRows(oldDatabase, "undo", "id, surface, find_id, label, previous, current, at");
            // The captures counter from the old file later seeds the new file's sequence.
            j2 = lastRowId(oldDatabase, "captures");
            try {
                oldDatabase.close();
            } catch (Throwable ignored) {
            }
        } else {
            finds = emptyRows;
            captures = emptyRows;
            undoRows = emptyRows;
            j2 = 0;
        }
        try {
            // Closing the helper releases its handle, so the rename below and the next
            // getWritableDatabase act on a fresh file.
            this.helper.close();
        } catch (Throwable ignored) {
        }
        String str2 = null;
        if (databasePath.exists()) {
            // Move the damaged file (and its side files) aside under a free name.
            String format = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date());
            String message = CoreUtils.joinThree(Strings2.removeSuffix(databaseName, ".sqlite"), ".damaged-", format);
            File file = new File(databasePath.getParentFile(), message.concat(".sqlite"));
            int count = 2;
            while (file.exists()) {
                // Clashing names get a numeric suffix starting at 2:
                // session.damaged-<stamp>.sqlite, then session.damaged-<stamp>-2.sqlite, -3 and so
                // on.
                file = new File(databasePath.getParentFile(), new StringBuilder(message).append("-").append(count).append(".sqlite").toString());
                count++;
            }
            if (!databasePath.renameTo(file)) {
                reportError("recover", "could not move the damaged file aside");
                return false;
            }
            str2 = file.getName();
            // Side files are moved under the new name next to the main file, and one that cannot
            // be renamed is deleted instead.
            for (String suffix : (List<String>) ListUtils.listOf(new String[]{"-wal", "-shm", "-journal"})) {
                File file2 = new File(databasePath.getPath() + suffix);
                if (file2.exists() && !file2.renameTo(new File(file.getPath() + suffix))) {
                    file2.delete();
                }
            }
        }
        SQLiteDatabase newDatabase;
        try {
            // With the old file moved away, the helper creates a fresh empty database here.
            newDatabase = this.helper.getWritableDatabase();
        } catch (Exception exception) {
            String message = exception.getMessage();
            this.memoryOnlyReason = CoreUtils.joinTwo("This session is kept in memory only: ", message == null ? exception.toString() : message);
            String message2 = exception.getMessage();
            reportError("recover", "could not start a new database: " + (message2 == null ? exception.toString() : message2));
            return false;
        }
        this.memoryOnlyReason = null;
        int picturesKept;
        int findsKept;
        try {
            // All rows go in as one transaction. insertRow swallows per-row failures, so single
            // bad rows are skipped rather than aborting the refill.
            newDatabase.beginTransaction();
            try {
                Iterator it2 = captures.iterator();
                picturesKept = 0;
                while (it2.hasNext()) {
                    if (insertRow(newDatabase, "captures", (ContentValues) it2.next())) {
                        picturesKept++;
                    }
                }
                Iterator it3 = finds.iterator();
                findsKept = 0;
                while (it3.hasNext()) {
                    ContentValues currentContentValues = (ContentValues) it3.next();
                    // Finds whose json column no longer decodes are dropped.
                    Find decoded = decodeFind(currentContentValues.getAsString("json"));
                    if (decoded != null) {
                        Number n = decoded.rowId;
                        if (n != null) {
                            // The captures counter is also raised to the largest rowId of any
                            // decodable Find; for example, an old counter of 10 and a Find with
                            // rowId 25 give 25.
                            j2 = Math.max(j2, n.longValue());
                        }
                        if (insertRow(newDatabase, "finds", currentContentValues)) {
                            findsKept++;
                        }
                    }
                }
                Iterator it4 = undoRows.iterator();
                while (it4.hasNext()) {
                    ContentValues currentContentValues4 = (ContentValues) it4.next();
                    // An undo row is copied only if each of its non-null previous and current
                    // columns decodes as a Find.
                    List values = ListUtils.listOf(new String[]{"previous", "current"});
                    boolean validPreviousCurrent = true;
                    if (!values.isEmpty()) {
                        Iterator it5 = values.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            String key = (String) it5.next();
                            if (currentContentValues4.getAsString(key) != null) {
                                String asString = currentContentValues4.getAsString(key);
                                if (decodeFind(asString) == null) {
                                    validPreviousCurrent = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!validPreviousCurrent) continue;
                    insertRow(newDatabase, "undo", currentContentValues4);
                }
                // Raises the existing captures counter when it is lower, or creates it when
                // missing, so new capture ids start above the salvaged ones. Errors here are
                // ignored and do not fail the transaction.
                if (j2 > 0) {
                    try {
                        newDatabase.execSQL("UPDATE sqlite_sequence SET seq = max(seq, ?) WHERE name = 'captures'", new Object[]{Long.valueOf(j2)});
                        newDatabase.execSQL("INSERT INTO sqlite_sequence (name, seq) SELECT 'captures', ? WHERE NOT EXISTS (SELECT 1 FROM sqlite_sequence WHERE name = 'captures')", new Object[]{Long.valueOf(j2)});
                    } catch (Throwable ignored) {
                    }
                }
                newDatabase.setTransactionSuccessful();
            } finally {
                newDatabase.endTransaction();
            }
        } catch (Exception exception) {
            String message = exception.getMessage();
            reportError("recover", "could not refill the new database: " + (message == null ? exception.toString() : message));
            // A failed refill reports zero kept rows, but recovery still counts as done because a
            // new file exists.
            findsKept = 0;
            picturesKept = 0;
        }
        // Cleared so the retry that follows is judged only on its own errors.
        this.corruptionChecked = false;
        RecoveryReport summary = new RecoveryReport(str, str2, findsKept, picturesKept);
        Logger2 logger = Logger2.logger;
        // "—" marks that no old file existed to move.
        logger.log("storage", "damaged session database rebuilt (" + str + "): kept " + findsKept + " finds, " + picturesKept + " pictures; old file " + (str2 == null ? "—" : str2), true);
        RebuildCallback listener = this.rebuildListener;
        if (listener != null) {
            listener.invoke(summary);
        }
        return true;
    }

    /**
     * Writes the Find's summary columns next to its full JSON. Conflict mode 5 replaces an
     * existing row with the same key, so saving a Find again updates it.
     */
    public final void insertFind(SQLiteDatabase database, Find find) {
        ContentValues cv = new ContentValues();
        cv.put("id", find.id);
        cv.put("at", Long.valueOf(find.at));
        cv.put("ord", Long.valueOf(find.ord));
        cv.put("verdict", find.verdict.name());
        Printing printing = find.printing;
        cv.put("key", printing.cacheKey());
        cv.put("name", printing.name);
        Codec2 serializer = (Codec2) Find.Companion.serializer();
        cv.put("json", this.codec.encode(serializer, find));
        database.insertWithOnConflict("finds", null, cv, 5);
    }
}
