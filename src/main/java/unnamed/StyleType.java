package unnamed;

/** The style field of ProtoMessageTwo (a protobuf-lite enum); callers use only its default value. */
public enum StyleType {
    DEFAULT
}
