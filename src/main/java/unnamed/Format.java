package unnamed;

/** The result format a ConfigSnapshot records. */
public interface Format {
}
