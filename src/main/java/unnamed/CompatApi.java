/*
 * Static one-call wrappers over newer platform APIs: reading a picture-in-picture UI state,
 * turning off bound-based width on a StaticLayout.Builder, and building camera2
 * SessionConfiguration and OutputConfiguration objects from values the caller supplies.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.StaticLayout;
import android.util.Size;

import java.util.List;

/**
 * Thin wrappers around newer platform APIs.
 */
public abstract class CompatApi {

    public static void logPipTransition(final PictureInPictureUiState pipState) {
        // The boolean from isTransitioningToPip is neither returned nor stored.
        pipState.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(final StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static SessionConfiguration createSessionConfiguration(
            final int sessionType,
            final List<OutputConfiguration> outputs
    ) {
        return new SessionConfiguration(sessionType, outputs);
    }

    public static OutputConfiguration createOutputConfiguration(final int surfaceGroupId, final Size size) {
        return new OutputConfiguration(surfaceGroupId, size);
    }
}
