/*
 * Holds a serial descriptor's name, kind, element count, type parameters and per-element names and
 * descriptors. These are copied out of a DescriptorBuilder at construction, so later changes to
 * the builder don't show. Index lookups read the copied arrays. Equality compares name, kind,
 * element names and type parameters, but not element descriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A serial descriptor built from a DescriptorBuilder; equal when name, kind and elements match. */
public final class BuiltTypeDescriptor implements TypeDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List<TypeDescriptor> typeParameters;
    private final String[] elementNames;
    private final TypeDescriptor[] elementDescriptors;

    public BuiltTypeDescriptor(String serialName, DescriptorKind kind, int elementsCount, List<TypeDescriptor> typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = new ArrayList<>(typeParameters);
        this.elementNames = builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = builder.elementDescriptors.toArray(new TypeDescriptor[0]);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        // An index outside the range of the builder's element names throws
        // ArrayIndexOutOfBoundsException.
        return elementNames[index];
    }

    public TypeDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public List<TypeDescriptor> getTypeParameters() {
        return typeParameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuiltTypeDescriptor)) return false;
        BuiltTypeDescriptor that = (BuiltTypeDescriptor) other;
        return serialName.equals(that.serialName) && kind == that.kind
                && java.util.Arrays.equals(elementNames, that.elementNames)
                && typeParameters.equals(that.typeParameters);
    }

    @Override
    public int hashCode() {
        // Leaves out type parameters, which equals does compare; equal descriptors still share a
        // hash.
        return (serialName.hashCode() * 31 + kind.hashCode()) * 31 + java.util.Arrays.hashCode(elementNames);
    }

    @Override
    public String toString() {
        // Shows the name followed by the element names, for example "Point(x, y)".
        return serialName + "(" + String.join(", ", elementNames) + ")";
    }
}
