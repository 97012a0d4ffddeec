/*
 * Instances come only from create, as the constructor is private; the lists passed in are copied
 * at that moment, so later changes to the caller's lists never reach the held ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A camera's encoder profiles (CameraX's ImmutableEncoderProfilesProxy): default duration,
 * recommended file format and read-only copies of the audio and video profile lists.
 */
public final class MediaProfiles {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List<AudioProfile> audioProfiles;
    public final List<VideoProfile> videoProfiles;

    /**
     * Keeps the lists as given; create, its only caller, passes lists that are already copied and
     * wrapped.
     */
    private MediaProfiles(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfile> audioProfiles,
            List<VideoProfile> videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static MediaProfiles create(int defaultDurationSeconds, int recommendedFileFormat,
            List<AudioProfile> audioProfiles, List<VideoProfile> videoProfiles) {
        // new ArrayList takes a snapshot of each list, and unmodifiableList makes add or set on
        // the held list throw UnsupportedOperationException; the profile objects inside are
        // shared, not copied.
        return new MediaProfiles(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList<>(audioProfiles)),
                Collections.unmodifiableList(new ArrayList<>(videoProfiles)));
    }
}
