/*
 * Subclass of ng0 that only forwards its continuation and scope to the superclass.
 */
package unnamed;

public final class ScrollStateHolder extends ng0 {
    public ScrollStateHolder(final mg0 continuation, final mh0 scope) {
        super(continuation, scope);
    }
}
