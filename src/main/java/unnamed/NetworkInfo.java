package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The network an event was logged on: its type and mobile subtype (either may be unknown, null). */
public final class NetworkInfo {
    public final NetworkTypeCode networkType;
    public final MobileSubtypeCode mobileSubtype;

    public NetworkInfo(NetworkTypeCode networkType, MobileSubtypeCode mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().putOpt("networkType", networkType == null ? null : networkType.name())
                .putOpt("mobileSubtype", mobileSubtype == null ? null : mobileSubtype.name());
    }
}
