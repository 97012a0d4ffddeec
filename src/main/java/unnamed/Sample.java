package unnamed;

/** The stored record of an animated phase (a double state's record): the phase it holds. */
public class Sample {
    public double phase;

    public Sample(double phase) {
        this.phase = phase;
    }
}
