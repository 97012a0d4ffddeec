package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The shape of a serialized value: a kotlinx.serialization SerialDescriptor. Copied library code
 * reads and implements it under other member names (getName, indexOf, getDepth, getNameAt,
 * getChildren, getChild, isLeaf, getSchema); each of those defaults to its SerialDescriptor
 * member and the other way round, so an implementation supplies either set.
 */
public interface Descriptor extends SerialDescriptor {
    default String getName() {
        return getSerialName();
    }

    default int indexOf(String name) {
        return getElementIndex(name);
    }

    default int getDepth() {
        return getElementsCount();
    }

    default String getNameAt(int index) {
        return getElementName(index);
    }

    default List getChildren(int index) {
        return getElementAnnotations(index);
    }

    default Descriptor getChild(int index) {
        return DescriptorView.of(getElementDescriptor(index));
    }

    default boolean isLeaf(int index) {
        return isElementOptional(index);
    }

    /** The kind as this package's copied code reports it; null for descriptors built on kotlinx. */
    default Kinded getSchema() {
        return null;
    }

    @Override
    default String getSerialName() {
        return getName();
    }

    @Override
    default SerialKind getKind() {
        Kinded schema = getSchema();
        return schema == null ? null : schema.serialKind;
    }

    @Override
    default int getElementsCount() {
        return getDepth();
    }

    @Override
    default String getElementName(int index) {
        return getNameAt(index);
    }

    @Override
    default int getElementIndex(String name) {
        return indexOf(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    default List<Annotation> getElementAnnotations(int index) {
        return (List<Annotation>) getChildren(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return getChild(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return isLeaf(index);
    }
}
