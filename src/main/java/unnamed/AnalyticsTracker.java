package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Opt-in usage analytics. Nothing is recorded until the user turns "Share anonymous usage" on;
 * then events (app_open, boot, settings, scan, refine, export...) are queued with a random install
 * id and sent in batches to the collector. Turning it off drops the queue and forgets the id.
 * The queue is kept in a file when the app goes to the background, so events survive a restart.
 */
public class AnalyticsTracker {
    /** Lets the replay extra work in a build that is not debuggable (tests set it). */
    public static volatile boolean debugOverride;

    /** The collector this build sends to; the local server setting redirects it (ServerUrls). */
    public static final String DEFAULT_ENDPOINT = "https://collector.example/v1/events";

    public final Context context;
    public final SharedPreferences prefs;
    public final Logger2 logger = Logger2.SHARED;
    public final TelemetryQueue queue = new TelemetryQueue();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /** The opt-in, shown by the settings toggle. */
    public final MutableStateFlow<Boolean> enabled;
    /** The same opt-in under the settings screen's name. */
    public final MutableStateFlow<Boolean> shareUsage;
    public final File queueFile;

    public volatile String endpoint = DEFAULT_ENDPOINT;
    public volatile String apiKey = "";
    /** Whether events may leave the phone; without a collector for this build they only queue. */
    public volatile boolean canSend;
    /** Set once an install id and the device context are in place (analytics on). */
    public volatile boolean initialized;
    public volatile Instant pausedAt;
    public volatile TelemetryContext telemetryContext;
    private boolean sending;

    public AnalyticsTracker(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("jalrovex.analytics", 0);
        this.queueFile = new File(context.getFilesDir(), "analytics-queue.json");
        boolean on = prefs.getBoolean("enabled", false);
        this.enabled = StateFlowKt.MutableStateFlow(on);
        this.shareUsage = enabled;
        this.canSend = ServerUrls.base() != null;
        if (on) {
            initialize();
            restoreQueue();
        }
    }

    /** Pairs (unnamed.Pair or kk2) of name and value as a property map. */
    public static Map mapOf(Object[] pairs) {
        return Maps.of(pairs);
    }

    private void initialize() {
        String install = prefs.getString("install", null);
        if (install == null) {
            install = UUID.randomUUID().toString();
            prefs.edit().putString("install", install).apply();
        }
        telemetryContext = new TelemetryContext(install, "android " + Build.VERSION.RELEASE + " (sdk " + Build.VERSION.SDK_INT + ")",
                Locale.getDefault().toLanguageTag());
        initialized = true;
    }

    /** The settings toggle. Off drops every queued event and forgets the install id. */
    public final void setEnabled(boolean on) {
        if (on == enabled.getValue()) {
            return;
        }
        if (on) {
            prefs.edit().putBoolean("enabled", true).apply();
            initialize();
            enabled.setValue(Boolean.TRUE);
            logger.log("analytics", "usage sharing on", false);
        } else {
            enabled.setValue(Boolean.FALSE);
            initialized = false;
            telemetryContext = null;
            queue.clear();
            queueFile.delete();
            prefs.edit().putBoolean("enabled", false).remove("install").apply();
            logger.log("analytics", "usage sharing off: queue dropped, install id forgotten", false);
        }
    }

    public final void setShareUsage(boolean on) {
        setEnabled(on);
    }

    /** Queues an event when analytics is on, and starts a send. */
    public final void track(String name, Map props) {
        if (!enabled.getValue() || !initialized) {
            return;
        }
        queue.add(new TelemetryEvent(UUID.randomUUID().toString(), name, System.currentTimeMillis(),
                props == null ? new LinkedHashMap() : new LinkedHashMap(props)));
        scheduleSend((byte) 0);
    }

    public final void log(String name, Map props) {
        track(name, props);
    }

    public final void logEvent(String name, Map props) {
        track(name, props);
    }

    /** Starts a send on the tracker's scope unless one is running or nothing may be sent. */
    public final void scheduleSend(byte kind) {
        synchronized (this) {
            if (sending || !canSend) {
                return;
            }
            sending = true;
        }
        Coroutines.launch(scope, null, null, new AnalyticsTask(this, null, kind), 3);
    }

    final void sendFinished() {
        boolean again;
        synchronized (this) {
            sending = false;
            again = canSend && enabled.getValue() && initialized && queue.size() > 0;
        }
        if (again && lastSendOk) {
            scheduleSend((byte) 0);
        }
    }

    private volatile boolean lastSendOk = true;

    /**
     * Keeps the queue: with toDisk, the waiting events are written to analytics-queue.json (or
     * the file removed when none wait), so they are sent after a restart.
     */
    public final void flush(boolean toDisk) {
        if (!toDisk) {
            return;
        }
        List<TelemetryEvent> waiting = queue.snapshot();
        try {
            if (waiting.isEmpty() || !enabled.getValue()) {
                queueFile.delete();
            } else {
                Files.write(queueFile.toPath(), eventsJson(waiting).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            logger.log("analytics", "queue not kept: " + e, true);
        }
    }

    private void restoreQueue() {
        if (!queueFile.isFile()) {
            return;
        }
        try {
            String text = new String(Files.readAllBytes(queueFile.toPath()), StandardCharsets.UTF_8);
            JsonArray events = (JsonArray) kotlinx.serialization.json.Json.Default.parseToJsonElement(text);
            for (JsonElement element : events) {
                JsonObject event = (JsonObject) element;
                String name = JsonElementKt.getJsonPrimitive(event.get("name")).getContent();
                JsonObject props = (JsonObject) event.get("props");
                LinkedHashMap values = new LinkedHashMap();
                if (props != null) {
                    for (Map.Entry<String, JsonElement> prop : props.entrySet()) {
                        values.put(prop.getKey(), valueOf(JsonElementKt.getJsonPrimitive(prop.getValue())));
                    }
                }
                JsonElement at = event.get("at");
                long time = at == null ? System.currentTimeMillis() : Long.parseLong(JsonElementKt.getJsonPrimitive(at).getContent());
                queue.add(new TelemetryEvent(UUID.randomUUID().toString(), name, time, values));
            }
        } catch (RuntimeException | IOException e) {
            logger.log("analytics", "kept queue unreadable, dropped: " + e, true);
        }
        queueFile.delete();
    }

    private static TelemetryValue valueOf(kotlinx.serialization.json.JsonPrimitive value) {
        if (value.isString()) {
            return new StringValue(value.getContent());
        }
        Boolean bool = JsonElementKt.getBooleanOrNull(value);
        if (bool != null) {
            return new BooleanValue(bool);
        }
        Long whole = JsonElementKt.getLongOrNull(value);
        if (whole != null) {
            return new LongValue2(whole);
        }
        return new DoubleValue(Double.parseDouble(value.getContent()));
    }

    /** The events as a JSON array, each event's JSON plus its time under "at". */
    private static JsonArray eventsJson(List<TelemetryEvent> events) {
        ArrayList<JsonElement> list = new ArrayList<>();
        for (TelemetryEvent event : events) {
            LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>(event.toJson());
            fields.put("at", JsonElementKt.JsonPrimitive(event.timestamp));
            list.add(new JsonObject(fields));
        }
        return new JsonArray(list);
    }

    /** The body of one upload: the device context and the events. */
    public final String batchJson(List<TelemetryEvent> events) {
        TelemetryContext ctx = telemetryContext;
        LinkedHashMap<String, JsonElement> context = new LinkedHashMap<>();
        if (ctx != null) {
            context.put("install", JsonElementKt.JsonPrimitive(ctx.install));
            context.put("app", JsonElementKt.JsonPrimitive("0.2.1-beta1"));
            context.put("build", JsonElementKt.JsonPrimitive(3));
            context.put("os", JsonElementKt.JsonPrimitive(ctx.os));
            context.put("device", JsonElementKt.JsonPrimitive(Build.MODEL));
            context.put("locale", JsonElementKt.JsonPrimitive(ctx.locale));
            context.put("platform", JsonElementKt.JsonPrimitive("android"));
        }
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        body.put("context", new JsonObject(context));
        body.put("events", eventsJson(events));
        return new JsonObject(body).toString();
    }

    /**
     * Sends every queued event in one POST (blocking; called on the IO threads). Sent events
     * leave the queue; on failure they stay for the next try. Returns whether the send worked.
     */
    public final boolean send() {
        // One send at a time, so a batch is never posted twice.
        synchronized (sendLock) {
            return sendQueued();
        }
    }

    private final Object sendLock = new Object();

    private boolean sendQueued() {
        if (!canSend || !enabled.getValue() || !initialized) {
            return false;
        }
        List<TelemetryEvent> batch = queue.snapshot();
        if (batch.isEmpty()) {
            return true;
        }
        String target = ServerUrls.resolve(endpoint);
        HttpURLConnection connection = null;
        try {
            byte[] body = batchJson(batch).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("X-Api-Key", apiKey);
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    in.readAllBytes();
                }
            }
            if (status / 100 != 2) {
                throw new IOException("collector answered " + status);
            }
            // The user may have switched off while the request ran: the queue is already empty.
            queue.removeAll(batch);
            lastSendOk = true;
            logger.log("analytics", "sent " + batch.size() + " event(s)", false);
            return true;
        } catch (IOException | RuntimeException e) {
            lastSendOk = false;
            logger.log("analytics", "send failed, " + batch.size() + " event(s) kept: " + e, true);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
