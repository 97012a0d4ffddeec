package unnamed;

/** Whether the ML library is bundled (thick) or loaded from the platform (thin). */
public enum ClientType {
    TYPE_UNKNOWN,
    TYPE_THIN,
    TYPE_THICK
}
