package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.List;

/** Builds a use-case group; frameRateRange, when set, pins the session's rate. */
public final class UseCaseGroupBuilder {
    public final List useCases;
    public Range frameRateRange;

    public UseCaseGroupBuilder(List useCases) {
        this.useCases = new ArrayList(useCases);
    }

    public BindSession build() {
        return new BindSession(useCases, frameRateRange);
    }
}
