package unnamed;

/** Makes a view model through its no-argument constructor (the default factory's way). */
public final class y55 {
    private y55() {
    }

    public static ViewModel a(Class cls) {
        try {
            return (ViewModel) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
