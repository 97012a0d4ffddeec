package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier.drawBehind(onDraw): onDraw paints on the draw scope (DrawEnv), under what follows.
 * States onDraw reads (StateCell, FloatAnimatable) redraw the node when they change.
 */
public final class DrawLambdaElement extends NodeElement {
    public final Function1 onDraw;

    public DrawLambdaElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public BaseSource create() {
        return new Node(onDraw);
    }

    @Override
    public void update(BaseSource node) {
        ((Node) node).onDraw = onDraw;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DrawLambdaElement && ((DrawLambdaElement) o).onDraw.equals(onDraw);
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }

    /** The node that draws: it is the drawing node while onDraw runs (DrawReads). */
    static final class Node extends BaseSource implements DrawNode {
        Function1 onDraw;

        Node(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(DrawEnv scope) {
            BaseSource previous = DrawReads.begin(this);
            try {
                onDraw.invoke(scope);
            } finally {
                DrawReads.end(previous);
            }
            scope.drawContent();
        }
    }
}
