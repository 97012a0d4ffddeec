package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The device facts an upload batch carries (from the first event of each log source). */
public final class DeviceInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public DeviceInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild,
                      String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().putOpt("sdkVersion", sdkVersion).putOpt("model", model).putOpt("hardware", hardware)
                .putOpt("device", device).putOpt("product", product).putOpt("osBuild", osBuild)
                .putOpt("manufacturer", manufacturer).putOpt("fingerprint", fingerprint).putOpt("locale", locale)
                .putOpt("country", country).putOpt("mccMnc", mccMnc).putOpt("applicationBuild", applicationBuild);
    }
}
