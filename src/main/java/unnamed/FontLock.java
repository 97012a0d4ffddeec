package unnamed;

/** The lock the typeface cache is read and written under (typed as the Formatter its holder slot names). */
public final class FontLock extends Formatter {
}
