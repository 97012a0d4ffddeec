/*
 * Holds the constant ZERO; loading the class also calls Constraints.create once.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Constraints.create(0, 0, 0, 0, 5);
    }
}
