/*
 * Holds twelve device and build facts, any of which may be null, and turns them into a JSON
 * object. toJson writes each fact that is present under its field's name and leaves out the null
 * ones, so which keys appear depends on what is known. equals and hashCode both cover all twelve
 * fields in the same order. Two instances with the same facts therefore compare equal and hash
 * alike, for example as map keys or when deduplicating.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Objects;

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

    /**
     * putOpt skips a pair whose value is null, so an unknown locale has no "locale" key at all
     * rather than a JSON null. sdkVersion goes in as a number, not a string.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject().putOpt("sdkVersion", sdkVersion).putOpt("model", model).putOpt("hardware", hardware)
                .putOpt("device", device).putOpt("product", product).putOpt("osBuild", osBuild)
                .putOpt("manufacturer", manufacturer).putOpt("fingerprint", fingerprint).putOpt("locale", locale)
                .putOpt("country", country).putOpt("mccMnc", mccMnc).putOpt("applicationBuild", applicationBuild);
    }

    /** Equal when every fact is equal (FirebaseClientInfo compares its device this way). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can break symmetry.
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo o = (DeviceInfo) other;
        // Objects.equals treats two nulls as equal, so two records that both lack mccMnc still
        // match on that field.
        return Objects.equals(sdkVersion, o.sdkVersion) && Objects.equals(model, o.model) && Objects.equals(hardware, o.hardware)
                && Objects.equals(device, o.device) && Objects.equals(product, o.product) && Objects.equals(osBuild, o.osBuild)
                && Objects.equals(manufacturer, o.manufacturer) && Objects.equals(fingerprint, o.fingerprint)
                && Objects.equals(locale, o.locale) && Objects.equals(country, o.country) && Objects.equals(mccMnc, o.mccMnc)
                && Objects.equals(applicationBuild, o.applicationBuild);
    }

    @Override
    public int hashCode() {
        // Hashing the same twelve fields that equals compares keeps hashCode consistent with
        // equals. Arrays.hashCode hashes a null entry as 0.
        return Arrays.hashCode(new Object[] {sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale,
                country, mccMnc, applicationBuild});
    }
}
