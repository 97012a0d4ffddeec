package unnamed;

import java.util.ArrayList;

/** Set-symbol reference descriptors (zero-mean, unit-length 20x16 gradient maps) for one set/frame/rarity key. */
public final class SymbolReference {
    public final ArrayList vectors;

    public SymbolReference(ArrayList vectors) {
        this.vectors = vectors;
    }
}
