package unnamed;

/**
 * A factory without arguments, under the name some initializers use.
 */
public interface ValueFactory extends Composable {
}
