/*
 * Key pairing a class with a nullability flag; two keys are equal only when their classes are
 * equal and their flags match.
 */
package unnamed;

public final class TypeKey {
    public final Class clazz;
    public final boolean nullable;

    public TypeKey(Class cls, boolean nullable) {
        this.clazz = cls;
        this.nullable = nullable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof TypeKey) {
            TypeKey typeKey = (TypeKey) obj;
            if (typeKey.clazz.equals(this.clazz) && typeKey.nullable == this.nullable) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The class hash is XORed with 1000003 and multiplied by it, then XORed with the Boolean
        // hash, so equal keys get equal hashes.
        return Boolean.valueOf(this.nullable).hashCode() ^ ((this.clazz.hashCode() ^ 1000003) * 1000003);
    }
}
