package unnamed;

/** Holds the content lambda a host composes; replaced when the host is given new content. */
public final class ContentHolder {
    public UnitAction content;

    public ContentHolder(UnitAction content) {
        this.content = content;
    }
}
