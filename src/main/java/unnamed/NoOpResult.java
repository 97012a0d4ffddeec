/*
 * Empty final subclass of f1 with no members of its own.
 */
package unnamed;

public final class NoOpResult extends f1 {}
