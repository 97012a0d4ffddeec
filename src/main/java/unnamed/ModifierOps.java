package unnamed;

/** Modifier factories under the holder name the scan screens use. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** Modifier.background(color, shape). */
    public static ModifierChain background(UiModifier modifier, long color, UiShape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Modifier.graphicsLayer(block): block sets the layer (a DrawScope) before each draw; see LayerElement. */
    public static ModifierChain draw(UiModifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new LayerElement(block));
    }

    /** Modifier.drawBehind(onDraw): onDraw paints on the draw scope (DrawEnv) under what follows. */
    public static ModifierChain drawBehind(UiModifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return modifier.then(new DrawLambdaElement(onDraw));
    }
}
