/*
 * IllegalArgumentException whose message CoreUtils.concatInts builds from two fixed texts, the
 * index and the size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(CoreUtils.concatInts("Unpaired surrogate at index ", " of ", index, size));
    }
}
