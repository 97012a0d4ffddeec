/*
 * Joins two ModifierChain values into one chain that is visited first, then second. fold threads
 * one accumulator through both parts in that order, and all needs both parts to pass. Equality and
 * hashing combine the two parts, and toString reuses fold to list the elements in order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class ComposedTransform implements ModifierChain {
    public final ModifierChain first;
    public final ModifierChain second;

    public ComposedTransform(ModifierChain first, ModifierChain second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The result of folding first becomes the initial value for second, so operation sees all of
     * first's elements before any of second's.
     */
    @Override
    public final Object fold(Function2 operation, Object initial) {
        return second.fold(operation, first.fold(operation, initial));
    }

    @Override
    public final boolean all(Function1 predicate) {
        return first.all(predicate) && second.all(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ComposedTransform)) {
            return false;
        }
        ComposedTransform that = (ComposedTransform) other;
        ModifierChain otherFirst = that.first;
        if (!first.equals(otherFirst)) {
            return false;
        }
        ModifierChain otherSecond = that.second;
        if (!ep1.equal(second, otherSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return first.hashCode() + (second.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The fold result is cast back to StringBuilder, so the dispatcher must return the builder
        // it receives at each step.
        return ((StringBuilder) fold(new ComposeLambdaDispatcher((byte) 10), new StringBuilder("["))).append("]").toString();
    }
}
