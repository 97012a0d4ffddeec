/*
 * Shared empty long array plus a NaN-or-near-zero float test.
 */
package unnamed;

/** Math helpers and constants. */
public abstract class MathUtils {

  public static final long[] EMPTY_LONGS = {};

  public static final boolean isNegligible(float x) {
    return Float.isNaN(x) || Math.abs(x) < 0.5f;
  }
}
