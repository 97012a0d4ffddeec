package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One event in an upload: when it happened (wall clock and uptime, ms), its optional code, its
 * payload as proto bytes or as JSON text (one of the two), the timezone offset and the network.
 */
public final class LogEventRecord {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJson;
    public final long timezoneOffsetSeconds;
    public final NetworkInfo networkInfo;

    public LogEventRecord(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJson,
                          long timezoneOffsetSeconds, NetworkInfo networkInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJson = sourceExtensionJson;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkInfo = networkInfo;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("eventTimeMs", eventTimeMs).putOpt("eventCode", eventCode)
                .put("eventUptimeMs", eventUptimeMs);
        if (sourceExtension != null) {
            json.put("sourceExtension", Base64.encodeToString(sourceExtension, Base64.NO_WRAP));
        }
        json.putOpt("sourceExtensionJsonProto3", sourceExtensionJson);
        json.put("timezoneOffsetSeconds", timezoneOffsetSeconds);
        if (networkInfo != null) {
            json.put("networkConnectionInfo", networkInfo.toJson());
        }
        return json;
    }
}
