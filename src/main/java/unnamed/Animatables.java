package unnamed;

/** Animatable(initial) under the holder name the vibration page calls. */
public final class Animatables {
    private Animatables() {
    }

    public static FloatAnimatable animatableOf(float initial) {
        return new FloatAnimatable(initial);
    }
}
