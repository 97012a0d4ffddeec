package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements rb3 {
    public final String serialName;
    public final jr2 kind;

    public PrimitiveDescriptor(String serialName, jr2 kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int a(String name) {
        g();
        throw null;
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final so5 c() {
        return this.kind;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final String e(int index) {
        g();
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor otherDesc = (PrimitiveDescriptor) other;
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
        return kindHash * 31 + nameHash;
    }

    @Override
    public final List i(int index) {
        g();
        throw null;
    }

    @Override
    public final rb3 j(int index) {
        g();
        throw null;
    }

    @Override
    public final boolean k(int index) {
        g();
        throw null;
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
