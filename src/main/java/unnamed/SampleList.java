package unnamed;

/**
 * A list being built, under the name some builders use; see c12.
 */
public class SampleList extends c12 {
    /** The number of elements (size). */
    public int count() {
        return size();
    }
}
