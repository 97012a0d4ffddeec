/*
 * AbstractConverter whose convert returns its input unchanged, so 42 maps to 42.
 */
package unnamed;

public final class IdentityConverter extends AbstractConverter {
    public IdentityConverter(Bound bound, Bound bound2, int i) {
        super(bound, bound2, i);
    }

    @Override // unnamed.AbstractConverter
    public final long convert(long j) {
        return j;
    }
}
