package unnamed;

public final class ProtoMessageBuilder extends qw4 {

    public ProtoMessageBuilder(ww4 message) {
        super(message);
    }
}
