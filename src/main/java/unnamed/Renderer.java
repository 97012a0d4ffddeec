package unnamed;

/** The renderer object whose defaults RenderDefaults holds. */
public class Renderer {
}
