/*
 * Runs as a composable lambda body, configured entirely at construction. When the composer says to
 * run, it builds a modifier chain for a scrollable area and passes it, with an item-content
 * lambda, to Layout2.place. Size bounds come from the scroll state's size value. A PainterElement
 * is added for some direction and limit combinations. A layout-info modifier is chosen by the lazy
 * state's last direction. The caller's modifiers are then appended in a fixed order. The current
 * key range is written back into the lazy state, so the next composition compares against it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollableRowContent implements Function2 {
    public final Modifier modifier;
    public final ScrollState state;
    public final boolean clipped;
    public final ItemProvider itemProvider;
    public final TextStyle textStyle;
    public final LazyListState lazyState;
    public final ScrollKeys scrollKeys;

    public final Density density;
    public final ModifierChain startModifier;
    public final ModifierChain endModifier;
    public final ModifierChain topModifier;
    public final ModifierChain bottomModifier;
    public final int maxItems;
    public final CoroutineScope scope;
    public final boolean vertical;
    public final boolean userScrollEnabled;
    public final FlingBehavior flingBehavior;
    public final Describable snapPosition;
    public final Function1 keyboard;
    public final Density3 measurePolicy;

    /**
     * vertical arrives as an int and is stored as a boolean, so any nonzero value means vertical.
     */
    public ScrollableRowContent(Modifier modifier, ScrollState state, int vertical, int maxItems,
                                boolean clipped, LazyListState lazyState, ScrollKeys scrollKeys, Density density,
                                ModifierChain startModifier, ModifierChain endModifier, ModifierChain topModifier,
                                ModifierChain bottomModifier, CoroutineScope scope, ItemProvider itemProvider,
                                boolean userScrollEnabled, FlingBehavior flingBehavior, Describable snapPosition,
                                Function1 keyboard, TextStyle textStyle, Density3 measurePolicy) {
        this.modifier = modifier;
        this.state = state;
        this.vertical = vertical != 0;
        this.maxItems = maxItems;
        this.clipped = clipped;
        this.lazyState = lazyState;
        this.scrollKeys = scrollKeys;
        this.density = density;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.topModifier = topModifier;
        this.bottomModifier = bottomModifier;
        this.scope = scope;
        this.itemProvider = itemProvider;
        this.userScrollEnabled = userScrollEnabled;
        this.flingBehavior = flingBehavior;
        this.snapPosition = snapPosition;
        this.keyboard = keyboard;
        this.textStyle = textStyle;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Integer) o2).intValue();

        // The composer decides from the low two flag bits whether to run the body. If it does not
        // run, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ScrollState scroll = this.state;
            Dp maxScroll = (Dp) scroll.sizeState.getValue();
            float scrollVal = maxScroll.value;
            // A size equal to 0 leaves the upper bound as NaN: value 0 gives sizeIn(0, NaN), while
            // 120 gives sizeIn(120, 120).
            float maxVal = Dp.areEqual(scrollVal, 0.0f) ? Float.NaN : scrollVal;

            ModifierChain baseMod = SizeModifiers.sizeIn(
                    ModifierCompanion.INSTANCE,
                    scrollVal,
                    maxVal
            );

            int dir = this.vertical ? 1 : 0;
            int height = this.maxItems;
            RangeChecks.check(dir, height);

            Modifier mods = this.modifier;

            // PainterElement is added only when clipped is set, except when direction is 1 and the
            // limit is Integer.MAX_VALUE. For example, a horizontal area that is clipped always
            // gets it, whatever its limit.
            boolean verticalScroll = dir == 1 && height == Integer.MAX_VALUE;
            if (!verticalScroll && this.clipped) {
                PainterElement element = new PainterElement(mods, dir, height);
                baseMod = baseMod.then(element);
            }

            // ScrollCallback is rebuilt only when the scroll state changed or nothing has been
            // remembered yet; otherwise the remembered instance is reused.
            boolean intrinsicSize = composer.changed(scroll);
            Object prev = composer.rememberedValue();

            if (intrinsicSize || prev == EmptyMarker.EMPTY) {
                prev = new ScrollCallback(scroll, (byte) 21);
                composer.updateRememberedValue(prev);
            }

            Composable content = (Composable) prev;

            LazyListState lazy = this.lazyState;
            ScrollDirection lastDir = (ScrollDirection) lazy.directionState.getValue();
            int packed = IntUtils.DEFAULT;
            long keys = this.scrollKeys.range;

            // Offset to keep in view: the end of the range that changed, else its minimum.
            int followOffset = (int) (keys >> 32L);
            // Example: previous range (5, 9) and new range (5, 12). The high halves match and the
            // low halves differ, so 12 is followed. If both halves matched, IntUtils.min(keys)
            // would be used instead.
            long lastPacked = lazy.previousRange;
            int lastOffset = (int) (lastPacked >> 32L);

            if (followOffset == lastOffset) {
                followOffset = (int) (keys & 0xFFFFFFFFL);
                lastOffset = (int) (lastPacked & 0xFFFFFFFFL);
                if (followOffset == lastOffset) {
                    followOffset = IntUtils.min(keys);
                }
            }

            // Stored only after the comparison, so the next composition compares against this
            // range.
            lazy.previousRange = keys;
            Density density = this.density;
            Key2 isLtr = this.scrollKeys.content;
            LayoutResult line = LayoutFactory.create(density, isLtr);

            ModifierChain scrollMod;
            // Ordinal 0 selects FlingLayoutInfo and 1 selects SnapLayoutInfo. Any other ordinal
            // reaches Preconditions.unreachable and returns null.
            switch (lastDir.ordinal()) {
                case 0:
                    scrollMod = new FlingLayoutInfo(lazy, followOffset, line, content);
                    break;
                case 1:
                    scrollMod = new SnapLayoutInfo(lazy, followOffset, line, content);
                    break;
                default:
                    Preconditions.unreachable();
                    return null;
            }

            // Builds the chain in this order, each part appended after the previous ones: the size
            // bounds (with any PainterElement) passed through ThemeColorsKt.apply and
            // ModifierBuilder.wrap, then the layout-info modifier, the start and end modifiers, a
            // MeasureModifier over the outer modifier, and finally the top and bottom modifiers.
            ModifierChain built = ModifierBuilder.wrap(ThemeColorsKt.apply(baseMod)).then(scrollMod);
            ModifierChain placed = built.then(this.startModifier);
            placed = placed.then(this.endModifier);
            placed = placed.then(new MeasureModifier(mods));
            placed = placed.then(this.topModifier);
            placed = placed.then(this.bottomModifier);

            CoroutineScope scope = this.scope;
            // The same scope is attached to the finished chain and also handed to the item lambda.
            ModifierChain chainScoped = ViewUtils.attachScope(placed, scope);

            // The item lambda receives the same scroll state, scroll keys and maxItems used above,
            // so the content and its container share them.
            RowContentLambda items = new RowContentLambda(
                    this.itemProvider, scroll, this.userScrollEnabled, this.flingBehavior,
                    this.snapPosition, this.keyboard, this.scrollKeys,
                    this.textStyle, this.measurePolicy, scope, this.maxItems
            );

            Function2 layout = KeyEventHelpers.rememberAnimationState(
                    1412697320,
                    items,
                    composer
            );

            Layout2.place(chainScoped, layout, composer, 48);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
