/*
 * Source node reporting its provider's bounds, asking for them anew on every getSource call.
 */
package unnamed;

public final class SourceProvider extends SourceNode {
    public final BoundsProvider source;

    public SourceProvider(BoundsProvider source) {
        this.source = source;
    }

    @Override
    public final FloatRect getSource() {
        return this.source.getBounds();
    }
}
