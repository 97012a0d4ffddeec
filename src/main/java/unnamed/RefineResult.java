package unnamed;

import java.util.List;

/**
 * Outcome of ranking the candidates: verdict (a {@link Verdict}), the ranked candidates, the
 * reason (also named name) and the ambiguity flags. The camera adapter keeps its provider
 * parts under the same name (cameraRepository, coordinator, dependencies, configFactory).
 */
public final class RefineResult {
    public final Object verdict;
    public final Object candidates;
    public final Object reason;
    public final Object name;
    public final Object flags;
    public Object cameraRepository;
    public Object coordinator;
    public Object dependencies;
    public Object configFactory;

    public RefineResult(Verdict verdict, List candidates, String reason, Flags flags) {
        this.verdict = verdict;
        this.candidates = candidates;
        this.reason = reason;
        this.name = reason;
        this.flags = flags;
    }

    public RefineResult(Verdict verdict, List candidates, String reason) {
        this(verdict, candidates, reason, Flags.NONE);
    }

    @Override
    public String toString() {
        return "RefineResult(" + verdict + ", " + reason + ", " + flags + ")";
    }
}
