package unnamed;

/**
 * The draw scope a graphics layer records its content with (Compose's CanvasDrawScope), as
 * GraphicsLayer holds it; nothing reads it yet.
 */
public final class DrawContextState {
}
