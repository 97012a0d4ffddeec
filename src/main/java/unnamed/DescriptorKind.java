package unnamed;

/** What a serial descriptor describes. */
public enum DescriptorKind {
    CLASS,
    OBJECT,
    LIST,
    MAP,
    ENUM,
    PRIMITIVE
}
