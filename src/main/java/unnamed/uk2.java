package unnamed;

/** The animated phase (PhaseState) under its minified name, as the drawing code makes it. */
public class uk2 extends PhaseState {
    public uk2(double initial) {
        super(initial);
    }
}
