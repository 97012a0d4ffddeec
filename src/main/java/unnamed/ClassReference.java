/*
 * Wraps a Java Class as a ClassContainer. Equality and hashing delegate to the wrapped class, and
 * the text form adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference implements ClassContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJavaClass() {
        return this.jClass;
    }

    /**
     * Only another ClassReference whose wrapped class is equal matches, which keeps equals
     * consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (other instanceof ClassReference) {

            Class v = ((ClassReference) other).jClass;
            if(jClass.equals(v)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
