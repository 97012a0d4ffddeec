package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events of one log source in an upload: when the request was made (wall clock and uptime,
 * ms), the client, the log source as a number or as a name (one of the two) and the events.
 */
public final class LogRequestRecord {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoRecord clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEventRecord> logEvents;

    public LogRequestRecord(long requestTimeMs, long requestUptimeMs, ClientInfoRecord clientInfo, Integer logSource,
                            String logSourceName, List logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray events = new JSONArray();
        for (LogEventRecord event : logEvents) {
            events.put(event.toJson());
        }
        return new JSONObject().put("requestTimeMs", requestTimeMs).put("requestUptimeMs", requestUptimeMs)
                .put("clientInfo", clientInfo.toJson()).putOpt("logSource", logSource).putOpt("logSourceName", logSourceName)
                .put("logEvent", events).put("qosTier", PriorityTier.DEFAULT.name());
    }
}
