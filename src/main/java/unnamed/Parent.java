package unnamed;

/** A parent context a key is looked up in, with the one it came from. */
public final class Parent {
    public final Object value;

    public Parent(Object value) {
        this.value = value;
    }
}
