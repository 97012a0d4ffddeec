package unnamed;

/** Arrangement.spacedBy under its minified name (see SpacedArrangement). */
public class rh extends SpacedArrangement {
    public rh(float spacing, boolean horizontal, zy0 alignment) {
        super(spacing, horizontal, new AlignmentLambda(alignment.kind));
    }
}
