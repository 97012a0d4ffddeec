package unnamed;

public final class ProtoBuilderBase extends qw4 {

    public ProtoBuilderBase(ww4 message) {
        super(message);
    }
}
