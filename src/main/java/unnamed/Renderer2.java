package unnamed;

/** The filter an ItemSelection carries and a LayoutNode's renderer; compared by equals only. */
public interface Renderer2 {
}
