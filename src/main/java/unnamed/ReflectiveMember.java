/*
 * A serializable base that records a receiver, target class, method name, signature and a boolean
 * flag. The flag decides whether getReflectionHelper returns a Kotlin package container or a
 * KClass for the target class.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveMember implements ReflectiveCallable, Serializable {
    /**
     * Being transient, this field is left out when the object is serialized.
     */
    public transient ReflectiveCallable cachedReceiver;
    public final boolean isAccessible;
    public final Object receiver;
    public final Class targetClass;
    public final String methodName;
    public final String signature;

    public ReflectiveMember(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.targetClass = cls;
        this.methodName = str;
        this.signature = str2;
        this.isAccessible = z;
    }

    /**
     * Reads ClassRefs.INSTANCE and then returns this same object.
     */
    public ReflectiveCallable resolve() {
        ClassRefs.INSTANCE.getClass();
        return this;
    }

    public final KDeclarationContainer getReflectionHelper() {
        // When the flag is true, the target class is looked up with getOrCreateKotlinPackage;
        // otherwise getOrCreateKotlinClass returns its KClass.
        if (this.isAccessible) {
            ClassRefs.INSTANCE.getClass();
            return Reflection.getOrCreateKotlinPackage(this.targetClass);
        }
        return Reflection.getOrCreateKotlinClass(this.targetClass);
    }
}
