package unnamed;

/** The stream uses as Aspect values (same instances as jl3's). */
public final class Aspects {
    public static final Aspect DEFAULT = (Aspect) jl3.DEFAULT;

    private Aspects() {
    }
}
