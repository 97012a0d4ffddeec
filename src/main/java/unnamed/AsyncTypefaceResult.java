/*
 * Wraps one result object as a value type: equality compares the wrapped objects through ep1.b,
 * the hash is that object's own hash (0 when null), and toString shows it.
 */
package unnamed;

public final class AsyncTypefaceResult {

    public final Object result;

    @Override
    public final boolean equals(Object other) {
        return other instanceof AsyncTypefaceResult && ep1.b(this.result, ((AsyncTypefaceResult) other).result);
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }

    public AsyncTypefaceResult(Object param) {
        this.result = param;
    }

    @Override
    public final int hashCode() {
        Object item = this.result;
        return item == null ? 0 : item.hashCode();
    }
}
