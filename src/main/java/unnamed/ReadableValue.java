package unnamed;

/** A value to read (State.value) under the name the review screens take it by; every Palette is one. */
public interface ReadableValue {
    Object getValue();
}
