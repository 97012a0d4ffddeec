package unnamed;

import android.util.Range;

import java.util.List;

/** A use-case group as the binder builds it. */
public final class BindSession extends UseCaseBundle {
    public BindSession(List useCases, Range frameRateRange) {
        super(useCases, frameRateRange);
    }
}
