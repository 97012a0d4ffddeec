package unnamed;

import kotlin.jvm.functions.Function3;

/** BoxWithConstraints under the holder name the scan screen calls (see pb3.a): content gets the Box's constraints scope. */
public final class ContentContainers {
    private ContentContainers() {
    }

    public static void container(UiModifier modifier, BoxAlignment alignment, Function3 content, Composer composer, int changed, int mask) {
        pb3.a(modifier, alignment, content, composer, changed, mask);
    }
}
