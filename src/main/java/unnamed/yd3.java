/*
 * Runs one of four download-button actions on a BundleDownloader, chosen by the kind byte fixed at
 * construction. Download and retry share one path, while cancel and remove both put the
 * downloader's state back to missing.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * The descriptor download's buttons, by kind: 0 download, 1 cancel, 2 retry, 3 remove the
 * downloaded file.
 */
public final class yd3 implements Function0<Object> {
    public final BundleDownloader downloader;
    public final byte kind;

    public yd3(BundleDownloader downloader, byte kind) {
        this.downloader = downloader;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read once up front and shared by the cancel and remove branches.
        NullableHolder state = (NullableHolder) downloader.state;
        switch (kind) {
            case 0:
            case 2:
                downloader.startDownloadIfNeeded();
                break;
            case 1:
                // Only a real Job is cancelled, but job is cleared in either case.
                if (downloader.job instanceof Job) {
                    ((Job) downloader.job).cancel(null);
                }
                downloader.job = null;
                state.update(null, MissingState.INSTANCE);
                break;
            case 3:
                File file = new File((File) downloader.directory, "descriptors.bin");
                // An absent file counts as removed; only a failed delete of an existing file is
                // logged, and the state is reset regardless.
                if (file.exists() && !file.delete()) {
                    ((Logger2) downloader.logger).log("boot", "descriptors.bin could not be removed", true);
                }
                state.update(null, MissingState.INSTANCE);
                // Runs after the reset to missing, so whatever updateState sets is the state left
                // in place.
                downloader.updateState();
                break;
            default:
                // A kind outside 0 to 3 fails here instead of doing nothing.
                throw new IllegalStateException("download action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
