package unnamed;

/** MutableState under its minified name: an observable value the screens also write. */
public class ab2 extends qj3 implements MutableEntry {
    public ab2(Object initial) {
        super(initial);
    }
}
