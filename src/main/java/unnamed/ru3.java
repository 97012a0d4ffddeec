package unnamed;

/** A laid-out text (Compose's TextLayoutResult); a is what it was laid out from. */
public class ru3 {
    public final TextLayoutInput a;

    public ru3(TextLayoutInput input) {
        this.a = input;
    }
}
