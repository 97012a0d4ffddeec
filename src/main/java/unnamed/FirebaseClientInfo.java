/*
 * Value type pairing a fixed Android client kind with device info; equals, hashCode and toString
 * all combine that constant kind with androidClientInfo, so two instances match when their device
 * info is equal.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfoBase {
    public final DeviceInfo androidClientInfo;

    public FirebaseClientInfo(DeviceInfo deviceInfo) {
        // equals and hashCode call methods on this field, so a null deviceInfo makes them throw
        // NullPointerException.
        this.androidClientInfo = deviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase other = (ClientInfoBase) obj;
            if (ClientKind.ANDROID_FIREBASE.equals(ClientKind.ANDROID_FIREBASE) && this.androidClientInfo.equals(((FirebaseClientInfo) other).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the kind's hash with XOR and a multiply by 1000003 before XOR-ing in the device
        // info hash.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
