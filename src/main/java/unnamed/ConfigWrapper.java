package unnamed;

public final class ConfigWrapper extends qw4 {
    public ConfigWrapper(final ww4 message) {
        super(message);
    }
}
