/*
 * Builder bound to a given LiteMessage that adds nothing to MessageBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder {

    public ProtoMessageBuilder(LiteMessage message) {
        super(message);
    }
}
