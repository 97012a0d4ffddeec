package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A graphics layer: content records what it draws (a block given the draw scope), k sets its
 * render effect, g its alpha. draw replays the content when the layer is not fully transparent;
 * the effect is kept for a renderer that can apply it.
 */
public class rd1 {
    public Function1 content;
    public xw2 renderEffect;
    public float alpha = 1.0f;

    public void k(xw2 effect) {
        this.renderEffect = effect;
    }

    public void g(float alpha) {
        this.alpha = alpha;
    }

    public void draw(vt0 scope) {
        if (content != null && alpha > 0f) {
            content.invoke(scope);
        }
    }

    /** Whether the layer was released (it draws nothing then). */
    public boolean s;
    /** The layer's size, packed ints (width high, height low). */
    public long u;
}
