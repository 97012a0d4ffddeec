/*
 * Holds shared default instances of four helper types, three of them built with the same byte tag
 * 13.
 */
package unnamed;

public final class SharedDefaults {
    public static final StaticLambda DEFAULT_STATIC_LAMBDA = new StaticLambda((byte) 13);
    public static final ValueLambda DEFAULT_VALUE_LAMBDA = new ValueLambda((byte) 13);
    public static final PriceFormatter DEFAULT_FORMATTER = new PriceFormatter((byte) 13);
    public static final PlainValue DEFAULT_PLAIN_VALUE = new PlainValue();
}
