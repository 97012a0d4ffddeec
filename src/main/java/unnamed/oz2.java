package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picked descriptors file (kind 8): it is copied next to the catalogue, off the main thread, and
 * adopted as descriptors.bin once its size and SHA-256 match the inventory (BundleDownloader.verifyDescriptors);
 * otherwise the download state says why. Nothing picked does nothing.
 */
public final class oz2 implements Function1<Object, Object> {
    public final BundleDownloader downloader;
    public final byte kind;
    /** Kind 0: the scan-details crop's zoom, which the pinch's new value (a Float) is written to. */
    public final vk2 zoom;

    public oz2(BundleDownloader downloader, byte kind) {
        this.downloader = downloader;
        this.kind = kind;
        this.zoom = null;
    }

    public oz2(vk2 zoom, byte kind) {
        this.downloader = null;
        this.kind = kind;
        this.zoom = zoom;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            zoom.i((Float) result);
            return Unit.INSTANCE;
        }
        if (result != null) {
            new Thread(() -> adopt((Uri) result), "descriptors-adopt").start();
        }
        return Unit.INSTANCE;
    }

    /** Copies the file beside the catalogue, then verifies and moves it into place. */
    public void adopt(Uri picked) {
        NullableHolder state = (NullableHolder) downloader.state;
        File target = new File((File) downloader.directory, "descriptors.bin.part");
        Context context = (Context) downloader.context;
        try (InputStream in = context.getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new java.io.FileNotFoundException("the picked file cannot be read");
            }
            byte[] buffer = new byte[1 << 16];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            target.delete();
            state.update(null, new FailedState("The file could not be copied: " + e.getMessage()));
            return;
        }
        try {
            downloader.verifyDescriptors(target);
        } catch (Exception e) {
            target.delete();
            state.update(null, new FailedState("This file is not the descriptor index: " + e.getMessage()));
        }
    }
}
