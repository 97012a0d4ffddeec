package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The session's finds as kept in session.sqlite, with undo per surface ("review", "scans", ...).
 * Every call goes through SessionDatabase.runLogged, so it runs under the database lock, a
 * damaged file is rebuilt and the call retried, and a failure is reported and answered with null.
 * An edit or a removal stores the find's previous row as an undo step of its surface in the same
 * transaction as the change; undo puts the newest step of a surface back.
 */
public final class SessionFinds {
    public final SessionDatabase database;

    public SessionFinds(SessionDatabase database) {
        this.database = database;
    }

    /** Reads the session back: every find that decodes, in list order. */
    public SavedSession load() {
        SessionDatabase owner = this.database;
        List<ItemViewModel> finds = (List<ItemViewModel>) owner.runLogged("load", "reading the session", (Function1<Object, Object>) db -> readAll(owner, (SQLiteDatabase) db));
        return new SavedSession(finds == null ? new ArrayList<>() : finds, owner.memoryOnlyReason);
    }

    /** Saves find in place of the row with its id, or as a new row. False when it failed. */
    public boolean save(ItemViewModel find) {
        SessionDatabase owner = this.database;
        return owner.runLogged("upsert", "saving a find", (Function1<Object, Object>) o -> {
            SQLiteDatabase db = (SQLiteDatabase) o;
            db.beginTransaction();
            try {
                owner.insertFind(db, find);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return find;
        }) != null;
    }

    /**
     * Replaces the stored find that has updated's id with updated and records the old row as an
     * undo step of surface under label. Answers the previous find, or null when none was stored
     * (then no undo step is kept and updated is saved as a new row) or the call failed.
     */
    public ItemViewModel change(String surface, String label, ItemViewModel updated) {
        SessionDatabase owner = this.database;
        return (ItemViewModel) owner.runLogged("edit", "changing a find", (Function1<Object, Object>) o -> {
            SQLiteDatabase db = (SQLiteDatabase) o;
            db.beginTransaction();
            try {
                ItemViewModel previous = readOne(owner, db, updated.id);
                if (previous != null) {
                    owner.recordUndo(db, surface, updated.id, label, previous, updated);
                }
                owner.insertFind(db, updated);
                db.setTransactionSuccessful();
                return previous;
            } finally {
                db.endTransaction();
            }
        });
    }

    /**
     * Removes the find id, keeping it as an undo step of surface under label. Answers the removed
     * find, or null when there was none or the call failed.
     */
    public ItemViewModel remove(String surface, String label, String id) {
        SessionDatabase owner = this.database;
        return (ItemViewModel) owner.runLogged("remove", "removing a find", (Function1<Object, Object>) o -> {
            SQLiteDatabase db = (SQLiteDatabase) o;
            db.beginTransaction();
            try {
                ItemViewModel previous = readOne(owner, db, id);
                if (previous == null) {
                    return null;
                }
                owner.recordUndo(db, surface, id, label, previous, null);
                db.delete("finds", "id = ?", new String[]{id});
                db.setTransactionSuccessful();
                return previous;
            } finally {
                db.endTransaction();
            }
        });
    }

    /** The newest undo step of surface, or null when there is none. */
    public UndoEntry lastUndo(String surface) {
        SessionDatabase owner = this.database;
        return (UndoEntry) owner.runLogged("undo", "reading the undo list", (Function1<Object, Object>) db -> owner.loadLastUndo((SQLiteDatabase) db, surface));
    }

    /**
     * Undoes the newest step of surface: the find goes back to its earlier row (or is deleted when
     * it had none) and the step is dropped, in one transaction. Answers the step, or null when
     * there was nothing to undo.
     */
    public UndoEntry undo(String surface) {
        SessionDatabase owner = this.database;
        return (UndoEntry) owner.runLogged("undo", "undoing a change", (Function1<Object, Object>) o -> {
            SQLiteDatabase db = (SQLiteDatabase) o;
            UndoEntry entry = owner.loadLastUndo(db, surface);
            if (entry == null) {
                return null;
            }
            db.beginTransaction();
            try {
                if (entry.snapshot != null) {
                    owner.insertFind(db, entry.snapshot);
                } else {
                    db.delete("finds", "id = ?", new String[]{entry.findId});
                }
                db.delete("undo", "id = ?", new String[]{String.valueOf(entry.undoId)});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return entry;
        });
    }

    /**
     * Clears the session: finds, undo steps and photographs in one transaction. Answers the number
     * of photographs dropped, or null when it failed (then nothing was deleted).
     */
    public Integer clear() {
        return (Integer) this.database.runLogged("clear", "clearing the session", new OpcodeDispatcher((byte) 11));
    }

    /**
     * Stores a photograph (and its thumbnail) of a find, pruning all but the 200 newest except
     * those in keep. Answers its id, or null when it failed.
     */
    public Long saveCapture(long at, String key, String name, byte[] jpeg, byte[] thumb, Set<Long> keep) {
        SessionDatabase owner = this.database;
        return (Long) owner.runLogged("capture", "saving a photograph", new CaptureInsertTransaction(owner, at, key, name, jpeg, thumb, keep));
    }

    /** The stored photograph id (its thumbnail when thumb), or null when there is none. */
    public byte[] loadCapture(long id, boolean thumb) {
        return (byte[]) this.database.runLogged("picture", "reading a photograph", (Function1<Object, Object>) o -> {
            Cursor cursor = ((SQLiteDatabase) o).rawQuery("SELECT " + (thumb ? "thumb" : "jpeg") + " FROM captures WHERE id = ?", new String[]{String.valueOf(id)});
            try {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
            } finally {
                cursor.close();
            }
        });
    }

    /**
     * Chooses printing for the find id (the review's "choosePrinting"): it becomes RESOLVED,
     * chosen by the user, with an undo step "<name> chosen" on surface. Answers the new list.
     */
    public List<ItemViewModel> choosePrinting(List<ItemViewModel> finds, String surface, String id, Printing printing) {
        return edit(finds, surface, id, printing.name + " chosen", find -> find.chosen(printing));
    }

    /** Prices the find id as finish, with the undo step "priced as foil" or "priced as non-foil". */
    public List<ItemViewModel> setFinish(List<ItemViewModel> finds, String surface, String id, StoredFinish finish) {
        return edit(finds, surface, id, finish == StoredFinish.FOIL ? "priced as foil" : "priced as non-foil", find -> find.pricedAs(finish));
    }

    /** "Not this card": puts the find id back into review with the scanner's reading. */
    public List<ItemViewModel> rejectReview(List<ItemViewModel> finds, String surface, String id) {
        return edit(finds, surface, id, "back in review", ItemViewModel::backToReview);
    }

    /** Removes the find id from the session, with the undo step "scan removed". */
    public List<ItemViewModel> removeFind(List<ItemViewModel> finds, String surface, String id) {
        ArrayList<ItemViewModel> result = new ArrayList<>(finds);
        if (result.removeIf(find -> find.id.equals(id))) {
            remove(surface, "scan removed", id);
        }
        return result;
    }

    /**
     * Undoes the newest step of surface in the store and in finds: the find's earlier row comes
     * back in its place in the list order, or the find goes when it had none. Answers finds
     * unchanged when there is nothing to undo.
     */
    public List<ItemViewModel> undo(List<ItemViewModel> finds, String surface) {
        UndoEntry entry = undo(surface);
        if (entry == null) {
            return finds;
        }
        ArrayList<ItemViewModel> result = new ArrayList<>(finds);
        result.removeIf(find -> find.id.equals(entry.findId));
        if (entry.snapshot != null) {
            int at = 0;
            while (at < result.size() && result.get(at).order >= entry.snapshot.order) {
                at++;
            }
            result.add(at, entry.snapshot);
        }
        return result;
    }

    /**
     * Replaces the find id in finds by change(find), storing it with an undo step of surface
     * under label. A find that is not in the list leaves it as it was. While the database cannot
     * be used the change still applies to the list (the session is kept in memory only).
     */
    public List<ItemViewModel> edit(List<ItemViewModel> finds, String surface, String id, String label, java.util.function.Function<ItemViewModel, ItemViewModel> change) {
        ArrayList<ItemViewModel> result = new ArrayList<>(finds);
        for (int i = 0; i < result.size(); i++) {
            ItemViewModel find = result.get(i);
            if (find.id.equals(id)) {
                ItemViewModel updated = change.apply(find);
                result.set(i, updated);
                change(surface, label, updated);
                return result;
            }
        }
        return result;
    }

    /** Every stored find that decodes, newest first (by list order then time); rows that do not decode are skipped. */
    public static List<ItemViewModel> readAll(SessionDatabase owner, SQLiteDatabase db) {
        List<ItemViewModel> finds = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT json FROM finds ORDER BY ord DESC, at DESC", null);
        try {
            while (cursor.moveToNext()) {
                Find find = owner.decodeFind(cursor.getString(0));
                if (find != null) {
                    finds.add((ItemViewModel) find);
                }
            }
        } finally {
            cursor.close();
        }
        return finds;
    }

    /** The stored find id, or null when there is none or it does not decode. */
    public static ItemViewModel readOne(SessionDatabase owner, SQLiteDatabase db, String id) {
        Cursor cursor = db.rawQuery("SELECT json FROM finds WHERE id = ?", new String[]{id});
        try {
            return cursor.moveToFirst() ? (ItemViewModel) owner.decodeFind(cursor.getString(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
