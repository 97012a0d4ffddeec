// Stand-in for kotlinx.serialization's primitive array builder (kotlinx.serialization.internal.
// PrimitiveArrayBuilder, under the name and minified members its subclasses use; the served one's
// members are module-internal): a() builds the array, b(n) ensures room for n, d() the count.
package unnamed;

public abstract class gr2 {
    public abstract Object a();

    public abstract void b(int capacity);

    public abstract int d();
}
