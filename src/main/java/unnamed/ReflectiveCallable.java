package unnamed;

/**
 * A callable reference or its reflected form (Kotlin's KCallable as far as these copies use it:
 * only as a type; its members went unused and are absent).
 */
public interface ReflectiveCallable {
}
