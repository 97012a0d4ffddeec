/*
 * Window of length elements starting at offset within a parent ub4, reading through to the
 * parent's elements and backing array instead of holding its own.
 */
package unnamed;

public final class SlicedList extends ub4 {
    public final transient int length;
    public final transient int offset;
    public final ub4 parent;

    public SlicedList(ub4 parent, int i, int i2) {
        super((byte) 0);
        this.parent = parent;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.length;
        com.google.common.base.Preconditions.checkElementIndex(i, i2);
        ub4 l = this.parent;
        return l.get(this.offset + i);
    }

    @Override
    public final int b() {
        // Example: a parent d() of 2 with offset 3 and length 4 gives d() 5 and b() 9, the slice's
        // start and end within the parent's storage.
        return this.parent.d() + this.offset + this.length;
    }

    @Override
    public final int d() {
        return this.parent.d() + this.offset;
    }

    @Override
    public final ub4 subList(int i, int i2) {
        int i3 = this.length;
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2, i3);
        ub4 l = this.parent;
        int i4 = this.offset;
        // Sub-slices go straight to the parent with shifted bounds: subList(1, 3) on offset 3 asks
        // the parent for subList(4, 6) rather than wrapping this slice.
        return l.subList(i4 + i, i4 + i2);
    }

    @Override
    public final Object[] e() {
        return this.parent.e();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
