package unnamed;

/** A value a screen registers as in use while it shows (see em1). */
public interface cm1 {
}
