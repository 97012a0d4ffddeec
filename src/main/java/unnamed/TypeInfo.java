package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like collection (kotlinx.serialization's ListLikeDescriptor): one
 * element slot per index, each described by the element descriptor. Its serial name comes from
 * typeName(), or from getName() where a subclass gives that instead.
 */
public abstract class TypeInfo implements Descriptor {
    public final Descriptor elementDescriptor;

    public TypeInfo(Descriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public String typeName() {
        return getName();
    }

    @Override
    public String getSerialName() {
        return typeName();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public String getNameAt(int index) {
        return String.valueOf(index);
    }

    @Override
    public int indexOf(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isLeaf(int index) {
        return false;
    }

    @Override
    public List getChildren(int index) {
        return Collections.emptyList();
    }

    @Override
    public Descriptor getChild(int index) {
        return this.elementDescriptor;
    }
}
