/*
 * Adapts a kotlinx SerialDescriptor to Descriptor by sending each SerialDescriptor member straight
 * to the wrapped descriptor. Descriptor's renamed defaults then read the wrapped descriptor
 * through these overrides. Equality and hash follow the wrapped descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A kotlinx SerialDescriptor seen as a Descriptor. */
public final class DescriptorView implements Descriptor {
    public final SerialDescriptor descriptor;

    private DescriptorView(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static Descriptor of(SerialDescriptor descriptor) {
        // Returns an existing Descriptor unchanged, so of(of(d)) gives the view made by of(d).
        return descriptor instanceof Descriptor ? (Descriptor) descriptor : new DescriptorView(descriptor);
    }

    /**
     * Without these overrides, Descriptor's defaults would call each other in a loop.
     */
    @Override
    public String getSerialName() {
        return this.descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        // Reads the wrapped kind, because Descriptor's default goes through getSchema and gives
        // null.
        return this.descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return this.descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return this.descriptor.isInline();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.descriptor.getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return this.descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.descriptor.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Unwraps another view; otherwise compares the wrapped descriptor with the object
        // directly, so a view equals its bare descriptor.
        return other instanceof DescriptorView ? this.descriptor.equals(((DescriptorView) other).descriptor) : this.descriptor.equals(other);
    }

    @Override
    public int hashCode() {
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        return this.descriptor.toString();
    }
}
