package unnamed;

import android.util.Range;

import java.util.Collections;
import java.util.List;

/** Use cases bound together, with the frame-rate range the session should run at (SessionConfig). */
public class UseCaseBundle {
    public final List useCases;
    public final Range frameRateRange;

    public UseCaseBundle(List useCases, Range frameRateRange) {
        this.useCases = Collections.unmodifiableList(useCases);
        this.frameRateRange = frameRateRange;
    }
}
