/*
 * Wraps a thrown exception as a value so that a failure can travel where a plain result is
 * expected; Results checks for this class.
 */
package unnamed;

/** The failed outcome of a runCatching-style call: holds what was thrown. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the other object is a ResultFailure whose exception ep1.equal matches; a null
        // exception hashes to 0.
        return other instanceof ResultFailure && ep1.equal(this.exception, ((ResultFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
