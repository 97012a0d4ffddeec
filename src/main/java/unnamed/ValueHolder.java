/*
 * Holder subclass that can be created with an initial value and exposes the inherited value
 * through getValue.
 */
package unnamed;

public class ValueHolder extends Holder {
    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
