package unnamed;

/**
 * An animated phase (a mutable double state): source is its record. Reading it through Sampler
 * counts as a read of the state, so a draw that reads it is redone when it moves.
 */
public class PhaseState {
    public final Sample source;
    public final StateCell tracker;

    public PhaseState(double initial) {
        this.source = new Sample(initial);
        this.tracker = new StateCell(Double.valueOf(initial));
    }

    public double getValue() {
        return Sampler.sample(source, this).phase;
    }

    public void setValue(double phase) {
        source.phase = phase;
        tracker.setValue(Double.valueOf(phase));
    }
}
