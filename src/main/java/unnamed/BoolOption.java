/*
 * Describes a boolean-kind serial option whose element descriptors are built once, on first use,
 * through a LazyValue over an ElementFactory. Equality, hashing and text all go by serial name and
 * per-element data.
 */
package unnamed;

public final class BoolOption extends Option {
    public final Kind kind = Kind.BOOL;
    public final LazyValue lazyItems;

    public BoolOption(String str, int i) {
        super(str, null, i);
        ElementFactory factory = new ElementFactory(i, str, this);
        this.lazyItems = new LazyValue(factory);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return this.kind.serialKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Descriptor counts as equal if its kind is BOOL's serialKind, its name equals this
        // serial name and its option values match.
        return (obj == null || !(obj instanceof Descriptor)) ? false : ((Descriptor) obj).getKind() == Kind.BOOL.serialKind && this.getSerialName().equals(((Descriptor) obj).getName()) && Checks.areEqual(OptionValues.of(this), OptionValues.of((Descriptor) obj));
    }

    @Override
    public final int hashCode() {
        int hashCode = this.getSerialName().hashCode();
        Iterator2 iterator2 = new Iterator2(this);
        int i = 1;
        while (iterator2.hasNext()) {
            String s = (String) iterator2.next();
            // Rolling hash of the iterated strings, with null counting as 0; the result is
            // nameHash * 31 plus this value.
            i = (i * 31) + (s != null ? s.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final Descriptor getElementDescriptor(int i) {
        return ((Descriptor[]) this.lazyItems.getValue())[i];
    }

    @Override
    public final String toString() {
        // Gives the serial name, an opening parenthesis, the items joined by ", ", and a closing
        // parenthesis.
        return CollectionUtils.join(new KindIterable(this, (byte) 2), ", ", this.getSerialName().concat("("), ")", null, 56);
    }
}
