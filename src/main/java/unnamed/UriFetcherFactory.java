/*
 * Creates image fetchers for one data type chosen by kind. Kinds 1, 2, 3 and 6 wrap a Bitmap, byte
 * array, ByteBuffer or Drawable unconditionally. Kinds 0, 4, 5, 7, 8 and every other value accept
 * an ImageUri only when its scheme matches, and for assets its first path segment too; otherwise
 * they return null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class UriFetcherFactory implements FetcherFactory {

    public final byte kind;

    public UriFetcherFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final ImageFetcher createFetcher(Object data, FetchOptions options, ImageLoaderRef imageLoader) {
        // Every branch casts data to the type its kind expects, so a mismatched object throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                UriFetcher uriFetcher = null;
                ImageUri assetUri = (ImageUri) data;
                Bitmap.Config[] configs = Bitmaps.configs;
                // Only file URIs whose first path segment is android_asset qualify, such as a file
                // URI with path /android_asset/a.png; other file URIs yield null.
                if (Equality.areEqual(assetUri.scheme, "file") && Equality.areEqual(CollectionUtils.firstSegment(Uris.pathOf(assetUri)), "android_asset")) {
                    uriFetcher = new UriFetcher(assetUri, options, (byte) 0);
                }
                return uriFetcher;
            case 1:
                return new BitmapImageFetcher((Bitmap) data);
            case 2:
                return new BufferFetcher((byte[]) data, options, (byte) 0);
            case 3:
                return new BufferFetcher((ByteBuffer) data, options, (byte) 1);
            case 4:
                ImageUri contentUri = (ImageUri) data;
                if (Equality.areEqual(contentUri.scheme, "content")) {
                    return new UriFetcher(contentUri, options, (byte) 1);
                }
                return null;
            case 5:
                ImageUri dataUri = (ImageUri) data;
                if (Equality.areEqual(dataUri.scheme, "data")) {
                    return new UriFetcher(dataUri, options, (byte) 2);
                }
                return null;
            case 6:
                return new BufferFetcher((Drawable) data, options, (byte) 2);
            case 7:
                UriFetcher fileFetcher = null;
                ImageUri fileUri = (ImageUri) data;
                String scheme = fileUri.scheme;
                // Accepts file URIs and scheme-less URIs, but only when extra is non-null. File
                // URIs under android_asset return null here, which complements kind 0.
                if ((scheme == null || scheme.equals("file")) && fileUri.extra != null) {
                    Bitmap.Config[] fileConfigs = Bitmaps.configs;
                    boolean isFile = Equality.areEqual(fileUri.scheme, "file");
                    if (isFile && Equality.areEqual(CollectionUtils.firstSegment(Uris.pathOf(fileUri)), "android_asset")) {
                        return null;
                    }
                    fileFetcher = new UriFetcher(fileUri, options, (byte) 3);
                }
                return fileFetcher;
            case 8:
                ImageUri jarUri = (ImageUri) data;
                // Matches only the exact scheme string jar:file.
                if (Equality.areEqual(jarUri.scheme, "jar:file")) {
                    return new UriFetcher(jarUri, options, (byte) 4);
                }
                return null;
            default:
                ImageUri resourceUri = (ImageUri) data;
                // The default branch covers kinds above 8 and negative bytes, and it accepts only
                // android.resource URIs.
                if (Equality.areEqual(resourceUri.scheme, "android.resource")) {
                    return new UriFetcher(resourceUri, options, (byte) 5);
                }
                return null;
        }
    }
}
