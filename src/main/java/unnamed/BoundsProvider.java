package unnamed;

/**
 * Gives the bounds of something on screen (a bring-into-view request's rectangle): getBounds the
 * rectangle to show, currentBounds where it is now; either may be null when unknown.
 */
public interface BoundsProvider {
    FloatRect getBounds();

    default FloatRect currentBounds() {
        return getBounds();
    }
}
