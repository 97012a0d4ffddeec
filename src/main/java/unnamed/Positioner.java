package unnamed;

/**
 * Keeps a popup where its position provider puts it (PopupLayout): refresh asks the provider
 * again with the anchor, window size, direction and content size last set, and keeps the answer.
 */
public class Positioner {
    public TimeResolver positionProvider;
    public RequestContext anchor;
    public long windowSize;
    public Continuation4 direction = Continuation4.Ltr;
    public long contentSize;
    /** The popup's position, packed x high and y low; -1 until one is known. */
    public long position = -1L;

    public void setPositionProvider(TimeResolver provider) {
        this.positionProvider = provider;
    }

    /** Works the position out again; without a provider, anchor or measured content it keeps the last one. */
    public void refresh() {
        TimeResolver provider = positionProvider;
        if (provider == null || anchor == null || contentSize == 0L) {
            return;
        }
        position = provider.resolve(anchor, windowSize, direction, contentSize);
    }
}
