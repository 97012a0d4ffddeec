package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

/**
 * Modifier.graphicsLayer(block): before each draw, block sets a fresh DrawScope (the layer's
 * settings), then what the modifier wraps is drawn in that layer: at its alpha, clipped to its path
 * when it clips (a path set and visible), composed offscreen when asked. Values block reads while
 * it runs redraw the node when they change. The blur radii (render effect) are kept on the scope;
 * like RenderEffect on Android, they need a hardware layer, which the stand-in's canvases are not,
 * so they are not drawn here.
 */
public final class LayerElement extends NodeElement {
    public final Function1 block;

    public LayerElement(Function1 block) {
        this.block = block;
    }

    @Override
    public BaseSource create() {
        return new Node(block);
    }

    @Override
    public void update(BaseSource node) {
        ((Node) node).block = block;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerElement && ((LayerElement) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    static final class Node extends BaseSource implements DrawNode {
        Function1 block;

        Node(Function1 block) {
            this.block = block;
        }

        @Override
        public void draw(DrawEnv scope) {
            DrawScope layer = new DrawScope();
            BaseSource previous = DrawReads.begin(this);
            try {
                block.invoke(layer);
            } finally {
                DrawReads.end(previous);
            }
            float alpha = Math.max(0.0F, Math.min(1.0F, layer.alpha));
            if (alpha == 0.0F) {
                return;
            }
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            try {
                if (layer.visible && layer.path != null) {
                    canvas.clipPath(layer.path.path.path);
                }
                if (alpha < 1.0F) {
                    canvas.saveLayerAlpha(0.0F, 0.0F, scope.width, scope.height, Math.round(alpha * 255.0F));
                } else if (layer.offscreen) {
                    canvas.saveLayer(0.0F, 0.0F, scope.width, scope.height, null);
                }
                scope.drawContent();
            } finally {
                canvas.restoreToCount(saved);
            }
        }
    }
}
