package unnamed;

/** Options every use case has (TargetConfig). */
public final class TargetOptions {
    /** String: the use case's name, which also names its stream. */
    public static final ConfigOption NAME_KEY = new ConfigOption("camerax.core.target.name", String.class);

    private TargetOptions() {
    }
}
