/*
 * Wraps a descriptor and reports that descriptor's name with "Array" appended, computed once in
 * the constructor.
 */
package unnamed;

public final class ArrayTypeName extends TypeInfo {
    public final String typeName;

    public ArrayTypeName(Descriptor descriptor) {
        super(descriptor);
        this.typeName = descriptor.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.typeName;
    }
}
