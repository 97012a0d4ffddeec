package unnamed;

/** Class references as the camera code passes them. */
public final class ClassRefs {
    /**
     * The factory behind Kotlin's class references (Reflection.factory, private in the stdlib): the
     * plain one when kotlin-reflect is absent. Callable references read it before answering.
     */
    public static final kotlin.jvm.internal.ReflectionFactory INSTANCE = new kotlin.jvm.internal.ReflectionFactory();

    private ClassRefs() {
    }

    public static <T> Class<T> of(Class<T> type) {
        return type;
    }
}
