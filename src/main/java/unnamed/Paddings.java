package unnamed;

/** Padding modifiers. The mask marks arguments left at their default (0 dp), bit i for argument i. */
public final class Paddings {
    /** An instance is a set of offsets a layer adds up: base always, the others as the layer's flags ask. */
    public final Offset base;
    public final Offset primary;
    public final Offset secondary;
    public final Offset tertiary;

    public Paddings(Offset base, Offset primary, Offset secondary, Offset tertiary) {
        this.base = base;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(start, top, end, bottom) with the default mask (paddingEdges). */
    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom) under the name the export screen uses; mask as paddingEdges. */
    public static ModifierChain paddingDefault(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) under the name the export screen uses; mask as paddingAxes. */
    public static ModifierChain symmetricDefault(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingAxes(modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain symmetric(UiModifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain paddingAxes(UiModifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, h, v, h, v);
    }

    /** padding(horizontal, vertical) under the name the vibration page uses. */
    public static ModifierChain symmetricPadding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingAxes(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with a default mask, under another name. */
    public static ModifierChain paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
