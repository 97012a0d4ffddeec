package unnamed;

import android.util.SparseArray;

/** The kind of network an event was sent over, numbered as ConnectivityManager's TYPE_ constants (NONE is -1). */
public enum NetworkTypeCode {
    MOBILE(0),
    WIFI(1),
    MOBILE_MMS(2),
    MOBILE_SUPL(3),
    MOBILE_DUN(4),
    MOBILE_HIPRI(5),
    WIMAX(6),
    BLUETOOTH(7),
    DUMMY(8),
    ETHERNET(9),
    MOBILE_FOTA(10),
    MOBILE_IMS(11),
    MOBILE_CBS(12),
    WIFI_P2P(13),
    MOBILE_IA(14),
    MOBILE_EMERGENCY(15),
    PROXY(16),
    VPN(17),
    NONE(-1);

    /** Each value by its number; get gives null for an unknown number. */
    public static final SparseArray<NetworkTypeCode> VALUES = new SparseArray<>();

    static {
        for (NetworkTypeCode value : values()) {
            VALUES.put(value.value, value);
        }
    }

    public final int value;

    NetworkTypeCode(int value) {
        this.value = value;
    }
}
