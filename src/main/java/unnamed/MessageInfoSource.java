package unnamed;

/** Gives the layout of protobuf-lite message classes (MessageInfoFactory). */
public interface MessageInfoSource {
    boolean isSupported(Class cls);

    MessageInfo messageInfoFor(Class cls);
}
