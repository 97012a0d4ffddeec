package unnamed;

/** Class references as the camera code passes them. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> Class<T> of(Class<T> type) {
        return type;
    }
}
