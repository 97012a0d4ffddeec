package unnamed;

/** A value a continued task passes on to the task waiting for it. */
public interface AwaitedValue {
}
