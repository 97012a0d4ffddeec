/*
 * Type info over a Descriptor whose reported type name is always the Kotlin ArrayList collection
 * type.
 */
package unnamed;

public final class ArrayListTypeInfo extends TypeInfo {
    @Override // unnamed.TypeInfo
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListTypeInfo(Descriptor descriptor) {
        super(descriptor);
    }
}
