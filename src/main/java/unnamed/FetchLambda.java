/*
 * Runs one of two suspend bodies, chosen by kind. Kind 5 streams descriptors.bin into the
 * downloader's staging directory and publishes each chunk's progress through the downloader's
 * state. It then checks the byte count against meta.json, moves the file into place, verifies it,
 * and on success refreshes the loaded tile index. Kind 13 either attaches a scope holder to its
 * lifecycle or cancels the scope's coroutines. Each launch goes through create, which copies
 * target and kind into a new instance, and invoke then runs that copy's body.
 */
package unnamed;

import dev.jalrovex.app.JalroVexApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Suspend bodies launched on a target, chosen by kind: 5 downloads descriptors.bin for a
 * BundleDownloader (BundleDownloader.startDownloadIfNeeded); 13 ties a lifecycle's coroutine scope to
 * its lifecycle (registers it as an observer, or cancels it when the lifecycle is already gone).
 */
public final class FetchLambda extends no3 implements Function2 {
    public final Object target;
    public final byte kind;

    public FetchLambda(Object target, mg0 completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final mg0 create(Object value, mg0 completion) {
        // The value argument is ignored: the new body gets the same target and kind and only takes
        // the new completion.
        return new FetchLambda(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Neither body reads the scope passed in; each call builds its own instance and runs it
        // with Unit as the result.
        return ((FetchLambda) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sl5.d(result);
        switch (kind) {
            case 5: {
                // The file streams into the staging directory, each chunk shown as DownloadingState
                // (received bytes); the verdict is the size meta.json records for descriptors.bin
                // and the spans beside it (CacheBackedStore.isVerified). The state moves only from
                // the one this body set last, so a cancel (yd3 sets Missing) stops it and stays.
                BundleDownloader downloader = (BundleDownloader) target;
                NullableHolder state = (NullableHolder) downloader.state;
                Logger2 logger = (Logger2) downloader.logger;
                Object shown = state.getValue();
                // A state that is not downloading (a cancel already applied, or no download
                // requested) ends the body before any file or connection is touched.
                if (!(shown instanceof DownloadingState)) {
                    return Unit.INSTANCE;
                }
                File stage = (File) downloader.stagingDir;
                File part = new File(stage, "descriptors.bin");
                try {
                    // Meta is read before connecting; expected is null when meta.json lists no
                    // descriptors.bin, and that case later fails the size check.
                    ModelMeta meta = downloader.createFileStore().readMeta();
                    Long expected = meta.files.get("descriptors.bin");
                    String url = downloader.buildDownloadUrl();
                    // The mkdirs result is not checked; a directory that cannot be made surfaces
                    // as a FileOutputStream failure, handled by the catch below.
                    stage.mkdirs();
                    long received = 0L;
                    HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrls.resolve(url)).openConnection();
                    try {
                        int status = connection.getResponseCode();
                        // Any status other than 200, including a 206 partial response, throws into
                        // the catch, which deletes the part file and records a failure.
                        if (status != 200) {
                            throw new IOException("HTTP " + status + " for " + url);
                        }
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                            // Progress is published once per read: with full 65536-byte reads of a
                            // 150000-byte file, the states show 65536, 131072, then 150000.
                            byte[] data = new byte[65536];
                            for (int n; (n = in.read(data)) >= 0; ) {
                                out.write(data, 0, n);
                                received += n;
                                DownloadingState next = new DownloadingState(received);
                                // A failed update means the state was changed elsewhere; the
                                // partial file is dropped and that other state is left as it is,
                                // with no failure recorded.
                                if (!state.update(shown, next)) {
                                    part.delete();
                                    logger.log("boot", "descriptors.bin download cancelled after " + received + " bytes", false);
                                    return Unit.INSTANCE;
                                }
                                // shown must follow the last value this body set, or the next
                                // update would no longer match and would look like a cancel.
                                shown = next;
                            }
                        }
                    } finally {
                        // Runs on the cancel return as well as on normal completion and on
                        // exceptions.
                        connection.disconnect();
                    }
                    // For example, if meta records 150000 and 149999 bytes arrived, the part file
                    // is deleted and the state becomes a FailedState naming both sizes.
                    if (expected == null || received != expected) {
                        part.delete();
                        String message = "descriptors.bin is " + received + " bytes; meta.json records " + expected;
                        logger.log("boot", message, true);
                        state.update(shown, new FailedState(message));
                        return Unit.INSTANCE;
                    }
                    File installed = new File((File) downloader.directory, "descriptors.bin");
                    // The old copy is removed first, because File.renameTo onto an existing file
                    // is platform-dependent.
                    installed.delete();
                    if (!part.renameTo(installed)) {
                        throw new IOException("could not move descriptors.bin into place");
                    }
                    // Verification reads the installed file; on a mismatch that file is deleted,
                    // so no unverified descriptors.bin stays in place.
                    if (!downloader.createFileStore().isVerified(meta)) {
                        installed.delete();
                        String message = "descriptors.bin does not match its spans in meta.json";
                        logger.log("boot", message, true);
                        state.update(shown, new FailedState(message));
                        return Unit.INSTANCE;
                    }
                    logger.log("boot", "descriptors.bin downloaded (" + received + " bytes) and verified (size and spans as meta.json records them)", false);
                    // The index refresh happens only if Ready is actually set; a cancel that lands
                    // after verification leaves the file installed but skips the refresh.
                    if (state.update(shown, ReadyState.INSTANCE)) {
                        // Taken into the loaded index as a settings change takes it (ControllerTask).
                        ScanController owner = ((JalroVexApplication) downloader.context).model;
                        // The flag is true only when the current settings have orb on and the
                        // extras report ready.
                        owner.pipeline.updateTileIndex(owner.modelStore.getFiles(), owner.settings.getCurrent().orb && owner.extras.isReady());
                    }
                } catch (Exception e) {
                    part.delete();
                    logger.log("boot", "descriptors.bin download failed: " + e, true);
                    // This update also compares against shown, so it does nothing if the state
                    // changed in the meantime.
                    state.update(shown, new FailedState("The download failed: " + e.getMessage()));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ScopeHolder scope = (ScopeHolder) target;
                // At INITIALIZED or above, the holder observes its lifecycle; below it, the
                // scope's jobs are cancelled instead.
                if (scope.lifecycle.state >= PipelineConfig.INITIALIZED) {
                    scope.lifecycle.addObserver(scope);
                } else {
                    JobKt.cancel(scope.coroutineContext, null);
                }
                return Unit.INSTANCE;
            }
            default:
                // Only kinds 5 and 13 have bodies.
                throw new IllegalStateException("no fetch body of kind " + kind);
        }
    }
}
