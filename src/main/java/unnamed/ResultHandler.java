package unnamed;

/** Results under the name some decompiled bodies use. */
public final class ResultHandler extends Results {
    private ResultHandler() {
    }
}
