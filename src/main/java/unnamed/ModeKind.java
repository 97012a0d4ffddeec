package unnamed;

/** The mode field of ConfigMessage (a protobuf-lite enum); callers use only its default value. */
public enum ModeKind {
    DEFAULT
}
