/*
 * Property reference that can only fail when used. requireReflection either reports that synthetic
 * Java properties are unsupported, or looks up the reflected form and throws if the lookup yields
 * this object itself. invoke always ends by throwing.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends PropertyRef implements ReflectiveProperty {
    @Override
    public final ReflectiveCallable computeReflected() {
        // ClassRefs.INSTANCE is only touched, and the reference itself is returned as its
        // reflected form.
        ClassRefs.INSTANCE.getClass();
        return this;
    }

    @Override
    public final void requireReflection() {
        if (syntheticJava) {
            Fail.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
            // Return is reached only if Fail.unsupported does not throw.
            return;
        }
        ReflectiveCallable reflected = compute();
        // Getting back this object means no separate reflection implementation was found.
        if (reflected == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((ReflectiveProperty) ((ReflectivePropertyBase) reflected)).requireReflection();
    }

    @Override
    public final Object invoke(Object obj) {
        requireReflection();
        // invoke never returns normally: throw null raises a NullPointerException.
        throw null;
    }

    public SyntheticJavaPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
