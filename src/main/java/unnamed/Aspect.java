package unnamed;

/** The stream use (jl3) under the name DefaultLocalProvider uses. */
public final class Aspect extends jl3 {
    Aspect(String name) {
        super(name);
    }
}
