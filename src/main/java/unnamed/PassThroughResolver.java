package unnamed;

/**
 * The resolver StateHolder starts with (constructed there under the interface's name, kind 26): a
 * parent-data step that hands the data it is given on unchanged.
 */
public final class PassThroughResolver implements Resolver {
    public final byte kind;

    public PassThroughResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object resolve(Density3 density, Object placeable) {
        return placeable;
    }
}
