package unnamed;

/** The marker input of TypeConverter's default kind, which answers true for it; nothing reads it. */
public final class Sentinel {
}
