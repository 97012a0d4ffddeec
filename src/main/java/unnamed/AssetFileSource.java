/*
 * Wraps an Android AssetFileDescriptor in an a25 subtype, exposing it as a public final field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSource extends a25 {
    public final AssetFileDescriptor descriptor;

    public AssetFileSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
