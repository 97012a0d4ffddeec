/*
 * MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class ConfigWrapper extends MessageBuilder {
    public ConfigWrapper(final LiteMessage message) {
        super(message);
    }
}
