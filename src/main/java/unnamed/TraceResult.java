package unnamed;

import java.util.List;

/** Where a value sits in a composition: the source trace lines and the composition's id. */
public final class TraceResult {
    public final List trace;
    public final int compositionId;

    public TraceResult(List trace, int compositionId) {
        this.trace = trace;
        this.compositionId = compositionId;
    }
}
