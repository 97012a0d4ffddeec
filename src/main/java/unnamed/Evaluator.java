/*
 * Declares evaluate, given a Scope and a value, and one-argument resolve.
 */
package unnamed;

public interface Evaluator {
    Object evaluate(Scope scope, Object obj);

    Object resolve(Object obj);
}
