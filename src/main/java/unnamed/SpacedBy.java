package unnamed;

/** Arrangement.spacedBy(space, alignment) under the name the export screen uses (see SpacedArrangement). */
public class SpacedBy extends SpacedArrangement {
    public SpacedBy(float spacing, boolean horizontal, SpacingAlignment alignment) {
        super(spacing, horizontal, alignment);
    }
}
