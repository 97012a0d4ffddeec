package unnamed;

/** Reads a state's record (a snapshot read): the read is recorded against the state, and the record returned. */
public final class Sampler {
    private Sampler() {
    }

    public static Sample sample(Sample record, PhaseState state) {
        state.tracker.getValue();
        return record;
    }
}
