package unnamed;

import java.util.AbstractList;

/**
 * The lens choices offered in Settings, in the order shown.
 */
public final class LensList extends AbstractList<CameraLens> {
    private final CameraLens[] lenses;

    public LensList(CameraLens[] lenses) {
        this.lenses = lenses.clone();
    }

    @Override
    public CameraLens get(int index) {
        return lenses[index];
    }

    @Override
    public int size() {
        return lenses.length;
    }
}
