package unnamed;

/** Every {@link Flags} constant is a ResultFlags, the name the refinement pass casts to. */
public class ResultFlags extends Flags {
    ResultFlags(String name, int ordinal) {
        super(name, ordinal);
    }
}
