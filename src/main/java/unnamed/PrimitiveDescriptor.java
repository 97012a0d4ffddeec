/*
 * Describes a serial type that has no elements: it carries only a name and a PrimitiveKind and
 * reports depth 0. Every element-level query (indexOf, getNameAt, getChildren, getChild and
 * isLeaf) calls g, which always throws IllegalStateException with the type's name. Equality and
 * hashing use both the name and the kind.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements Descriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int indexOf(String name) {
        // g always throws, so the throw null after it is never reached; it only meets Java's rule
        // that a method with a return type must return or throw.
        g();
        throw null;
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final String getNameAt(int index) {
        g();
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor otherDesc = (PrimitiveDescriptor) other;
                // Two descriptors are equal when their names match under String.equals and their
                // kinds match under ep1.b; the same instance returns true before these checks.
                if (this.serialName.equals(otherDesc.serialName) &&
                        ep1.b(this.kind, otherDesc.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void g() {
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        int kindHash = this.kind.hashCode();
        // The hash is the kind's hash times 31 plus the name's hash, so two descriptors that are
        // equal always hash alike.
        return kindHash * 31 + nameHash;
    }

    @Override
    public final List getChildren(int index) {
        g();
        throw null;
    }

    @Override
    public final Descriptor getChild(int index) {
        g();
        throw null;
    }

    @Override
    public final boolean isLeaf(int index) {
        g();
        throw null;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
