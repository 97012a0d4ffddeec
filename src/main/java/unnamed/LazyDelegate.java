/*
 * Implements Descriptor by forwarding each method to the Descriptor held in a LazyValue built from
 * the given initializer. The real descriptor is fetched through getDelegate on every call rather
 * than stored at construction, so constructing this object does not itself invoke the initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class LazyDelegate implements Descriptor {
    public final LazyValue lazyValue;

    public LazyDelegate(Function0 initializer) {
        this.lazyValue = new LazyValue(initializer);
    }

    @Override
    public final int indexOf(String str) {
        return getDelegate().indexOf(str);
    }

    @Override
    public final String getName() {
        return getDelegate().getName();
    }

    @Override
    public final Kinded getSchema() {
        return getDelegate().getSchema();
    }

    @Override
    public final int getDepth() {
        return getDelegate().getDepth();
    }

    @Override
    public final String getNameAt(int i) {
        return getDelegate().getNameAt(i);
    }

    /**
     * The LazyValue result is cast to Descriptor. If the initializer yields another type, any
     * delegated call throws ClassCastException here.
     */
    public final Descriptor getDelegate() {
        return (Descriptor) this.lazyValue.getValue();
    }

    @Override
    public final List getChildren(int i) {
        return getDelegate().getChildren(i);
    }

    @Override
    public final Descriptor getChild(int i) {
        return getDelegate().getChild(i);
    }

    @Override
    public final boolean isLeaf(int i) {
        return getDelegate().isLeaf(i);
    }
}
