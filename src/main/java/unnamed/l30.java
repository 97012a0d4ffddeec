package unnamed;

/** A back handler whose handling was left unwritten in the app (Kotlin's TODO()): o always throws. */
public class l30 {
    public void o() {
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }
}
