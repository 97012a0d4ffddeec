/*
 * A Measurable node contract: renderer, model, listener, copying, child count and layout requests.
 */
package unnamed;

public interface LayoutNode extends Measurable {
    Renderer2 getRenderer();

    void setListener(Callback2 callback);

    Model getModel();

    LayoutNode copy();

    int childCount();

    void refresh();

    void remeasure();

    void requestLayout();
}
