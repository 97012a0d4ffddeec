/*
 * A parcelable response with a Bundle, a ChildEntry array, an int status and a PivotInfo.
 * writeToParcel writes them as fields 1 to 4 inside one enclosing section.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleResponse extends SafeParcelBase {
    public static final Parcelable.Creator<ModuleResponse> CREATOR = new SafeParcelCreator((byte) 3);
    public Bundle extras;
    public ChildEntry[] children;
    public int status;
    public PivotInfo pivot;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginSection(parcel, 20293);

        Bundle bundle = this.extras;
        // A null bundle is skipped entirely, so field 1 is absent from the parcel rather than
        // written empty.
        if (bundle != null) {
            int bundleHeader = ParcelWriter.beginSection(parcel, 1);
            parcel.writeBundle(bundle);
            ParcelWriter.endSection(parcel, bundleHeader);
        }
        ParcelWriter.writeArray(parcel, 2, this.children, i);
        int i2 = this.status;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeParcelable(parcel, 4, this.pivot, i);
        // Closing the outer section last wraps every field written above; writing a field after
        // this line would fall outside it.
        ParcelWriter.endSection(parcel, header);
    }
}
