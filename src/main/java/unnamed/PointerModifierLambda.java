/*
 * Runs as a two-argument composable body taking a Composer and changed flags; when execution is
 * needed it builds one layout node whose modifier chain stacks surface, semantics and pointer
 * input, composes the captured content inside it, and otherwise skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Composes a box node wrapping the content in a surface with semantics and pointer input.
 */
public final class PointerModifierLambda implements Function2 {
    public final ModifierChain modifier;
    public final Clock clock;
    public final long padding;
    public final float width;
    public final ShapeProvider shape;
    public final float spacing;
    public final ComposableLambda content;

    public PointerModifierLambda(ModifierChain modifierChain, Clock clock, long j, float f, ShapeProvider shapeProvider, float f2, ComposableLambda composableLambda) {
        this.modifier = modifierChain;
        this.clock = clock;
        this.padding = j;
        this.width = f;
        this.shape = shapeProvider;
        this.spacing = f2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0 and the low two bits of the flags decide whether to recompose; flags 2, for
        // instance, pass 0 and false.
        boolean execute = composer.shouldExecute(intValue & 1, (intValue & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // The surface colour is derived from the padding and width values through
            // SurfaceStyles, and spacing is converted to pixels with the current density.
            long c = SurfaceStyles.resolveColor(this.padding, this.width, composer);
            Object k = composer.consume(Locals.DENSITY);
            float f = this.spacing;
            ModifierChain surfaceModifier = SurfaceStyles.surface(this.modifier, this.clock, c, this.shape, ((Density3) k).toPx(f));
            // rememberedValue yields EMPTY until a value is stored, so the semantics block is
            // created on first composition and reused afterwards; the pointer handler below
            // follows the same pattern.
            Object P = composer.rememberedValue();
            ComposeKeys empty = EmptyMarker.EMPTY;
            if (P == empty) {
                P = new SemanticsBlock((byte) 1);
                composer.updateRememberedValue(P);
            }
            ModifierChain semanticsModifier = Semantics.semantics(surfaceModifier, false, (Function1) P);
            Object P2 = composer.rememberedValue();
            if (P2 == empty) {
                P2 = PointerHandlers.DEFAULT;
                composer.updateRememberedValue(P2);
            }
            // Unit is passed as the key, a constant that never changes between compositions.
            ModifierChain pointerModifier = PointerInput.pointerInput(semanticsModifier, unit, (PointerInputEventHandler) P2);
            LayoutPolicy layoutPolicy = BoxMeasurePolicies.boxPolicy(Alignments.DEFAULT, true);
            int keyHash = CompositeKeys.currentHash(composer);
            LocalValues localValues = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, pointerModifier);
            // A fresh layout node is created while inserting; otherwise the existing node is
            // reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.SET_MEASURE_POLICY, composer, layoutPolicy);
            NodeUpdater.set(ComposeKeys.SET_COMPOSITION_LOCAL_MAP, composer, localValues);
            NodeSetter keyHashSetter = ComposeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, avoiding redundant node updates.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHashSetter, keyHash);
            }
            NodeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            Integer integer = 0;
            this.content.invoke(composer, integer);
            // Ends the node group after the content has been composed into it.
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
