package unnamed;

/** Builds a use case's options; kind 0 is image analysis, 2 preview. */
public final class UseCaseConfigBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public UseCaseConfigBuilder(int kind) {
        this.kind = kind;
    }
}
