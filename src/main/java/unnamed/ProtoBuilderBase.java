/*
 * Builder that hands its message to MessageBuilder and adds no behavior of its own.
 */
package unnamed;

public final class ProtoBuilderBase extends MessageBuilder {

    public ProtoBuilderBase(LiteMessage message) {
        super(message);
    }
}
