package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Who sends a log request: an Android client with its device facts. */
public final class ClientInfoRecord {
    public final DeviceInfo device;

    public ClientInfoRecord(DeviceInfo device) {
        this.device = device;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("clientType", "ANDROID_FIREBASE").put("androidClientInfo", device.toJson());
    }
}
