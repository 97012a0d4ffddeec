/*
 * Holds two values, and the getClass call makes a null second value throw NullPointerException.
 */
package unnamed;

public final class ValuePair<LeftValue, RightValue> {
    public final LeftValue first;
    public final RightValue second;

    public ValuePair(LeftValue first, RightValue second) {
        second.getClass();
        this.first = first;
        this.second = second;
    }
}
