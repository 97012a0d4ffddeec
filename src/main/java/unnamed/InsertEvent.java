/*
 * Writes one event to SQLite with the database the caller passes in. It first finds or creates the
 * transport_contexts row for the backend, priority and extras, then inserts the events row, then
 * adds one event_metadata row for each metadata entry.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stores one event under its transport context (made on first use) with its metadata, inside the
 * store's transaction; gives the new event's row id.
 */
public final class InsertEvent implements Function1<SQLiteDatabase, Object> {
    public final EventDatabase database;
    public final BatchContext context;
    public final EventRecord event;
    public final byte kind;

    public InsertEvent(EventDatabase database, BatchContext context, EventRecord event, byte kind) {
        this.database = database;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteDatabase db) {
        // The context id has to exist before the event row is written, because that row points to
        // it through context_id.
        long contextId = contextId(db);
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        // The payload columns are written only when there is a payload, and the code column only
        // when a code is set.
        if (event.payload != null) {
            values.put("payload_encoding", event.payload.encoding.name);
            values.put("payload", event.payload.bytes);
        }
        if (event.code != null) {
            values.put("code", event.code);
        }
        // The metadata rows are linked to this id, so they can only be written after this insert.
        long eventId = db.insert("events", null, values);
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues meta = new ContentValues();
            meta.put("event_id", eventId);
            meta.put("name", entry.getKey());
            meta.put("value", entry.getValue());
            db.insert("event_metadata", null, meta);
        }
        return eventId;
    }

    private long contextId(SQLiteDatabase db) {
        // The priority is bound as the text of its numeric code, because rawQuery binds only
        // strings.
        String priority = String.valueOf(PriorityMapper.toCode(context.priority));
        String extras = context.extras == null ? null : Base64.encodeToString(context.extras, Base64.DEFAULT);
        // A missing extras value needs IS NULL, because SQL's = never matches NULL; otherwise the
        // Base64 text is compared.
        Cursor cursor = extras == null
                ? db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS NULL",
                        new String[]{context.backendName, priority})
                : db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras = ?",
                        new String[]{context.backendName, priority, extras});
        // The finally block closes the cursor whether or not a matching row was found.
        try {
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        // When no context matches, a new row is inserted with next_request_ms 0, and extras is
        // left unset when there are none.
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("priority", PriorityMapper.toCode(context.priority));
        values.put("next_request_ms", 0L);
        if (extras != null) {
            values.put("extras", extras);
        }
        return db.insert("transport_contexts", null, values);
    }
}
