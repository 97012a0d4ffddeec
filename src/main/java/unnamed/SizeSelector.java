package unnamed;

/** How a use case wants its stream size chosen (ResolutionSelector). */
public final class SizeSelector {
    public final AspectStrategy aspect;
    public final SizeStrategy size;

    public SizeSelector(AspectStrategy aspect, SizeStrategy size) {
        this.aspect = aspect;
        this.size = size;
    }
}
