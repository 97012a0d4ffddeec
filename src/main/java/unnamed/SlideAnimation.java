/*
 * Value holder that pairs a slide-offset function with an animation spec. Equality, hashing and
 * the text form are all derived from these two fields.
 */
package unnamed;

public final class SlideAnimation {
    public final SingleArgFunction slideOffset;
    public final AnimSpec animationSpec;

    public SlideAnimation(SingleArgFunction slideOffset, AnimSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null other fails the instanceof check, so equals returns false.
        if (!(other instanceof SlideAnimation)) {
            return false;
        }
        SlideAnimation slide = (SlideAnimation) other;
        if (!Equality.areEqual(slideOffset, slide.slideOffset)) {
            return false;
        }
        if (!Equality.areEqual(animationSpec, slide.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as offsetHash * 31 + specHash; for example, hashes 2 and 5 give
        // 67.
        int result = slideOffset.hashCode() * 31;
        return animationSpec.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
