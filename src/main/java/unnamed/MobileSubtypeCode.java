package unnamed;

import android.util.SparseArray;

/** The mobile network subtype an event was sent over, numbered as TelephonyManager's NETWORK_TYPE_ constants (COMBINED is 100). */
public enum MobileSubtypeCode {
    UNKNOWN_MOBILE_SUBTYPE(0),
    GPRS(1),
    EDGE(2),
    UMTS(3),
    CDMA(4),
    EVDO_0(5),
    EVDO_A(6),
    RTT(7),
    HSDPA(8),
    HSUPA(9),
    HSPA(10),
    IDEN(11),
    EVDO_B(12),
    LTE(13),
    EHRPD(14),
    HSPAP(15),
    GSM(16),
    TD_SCDMA(17),
    IWLAN(18),
    LTE_CA(19),
    COMBINED(100);

    /** Each value by its number; get gives null for an unknown number. */
    public static final SparseArray<MobileSubtypeCode> VALUES = new SparseArray<>();

    static {
        for (MobileSubtypeCode value : values()) {
            VALUES.put(value.value, value);
        }
    }

    public final int value;

    MobileSubtypeCode(int value) {
        this.value = value;
    }
}
