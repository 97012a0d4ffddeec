/*
 * Carries a single int status through a Parcel: writeToParcel writes only statusCode, and CREATOR
 * reads that one int back, so the two must keep the same order and type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The outcome of a connection or sign-in step: status code 0 is success. */
public final class SignInOptionsParcel implements Parcelable {
    public static final Parcelable.Creator<SignInOptionsParcel> CREATOR = new Parcelable.Creator<SignInOptionsParcel>() {
        @Override
        public SignInOptionsParcel createFromParcel(Parcel source) {
            return new SignInOptionsParcel(source.readInt());
        }

        @Override
        public SignInOptionsParcel[] newArray(int size) {
            return new SignInOptionsParcel[size];
        }
    };
    public final int statusCode;

    public SignInOptionsParcel(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }

    @Override
    public String toString() {
        // The text labels the object ConnectionResult and shows only its status code.
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
