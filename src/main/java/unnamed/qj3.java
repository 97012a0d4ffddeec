package unnamed;

/** State under its minified name: an observable value read in composition (collectAsState's result). */
public class qj3 extends StateCell implements Palette, ObservedState {
    public qj3(Object initial) {
        super(initial);
    }
}
