package unnamed;

import android.util.Range;

import java.util.List;

/** What a session is asked to hold (CameraX's SessionConfig): use cases, effects, frame rate range. */
public class SessionSetup {
    public final List useCases;
    public final List effects;
    public final Range frameRateRange;

    public SessionSetup(List useCases, List effects, Range frameRateRange) {
        this.useCases = useCases;
        this.effects = effects;
        this.frameRateRange = frameRateRange;
    }
}
