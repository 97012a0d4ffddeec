package unnamed;

/**
 * Places a popup (PopupPositionProvider): from the anchor's bounds, the window size, the layout
 * direction and the popup's size, the popup's position (packed x high, y low).
 */
public interface TimeResolver {
    long resolve(RequestContext anchor, long windowSize, Continuation4 direction, long contentSize);
}
