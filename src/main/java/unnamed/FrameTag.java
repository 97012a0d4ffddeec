package unnamed;

/** One of a few shared tags, told apart by number. */
public final class FrameTag {
    public final int tag;

    public FrameTag(int tag) {
        this.tag = tag;
    }
}
