package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An upload: one log request per log source. toJson is the body the collector is sent. */
public final class BatchRequest {
    public final List<LogRequestRecord> requests;

    public BatchRequest(List requests) {
        this.requests = requests;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (LogRequestRecord request : requests) {
            array.put(request.toJson());
        }
        return new JSONObject().put("logRequest", array);
    }
}
