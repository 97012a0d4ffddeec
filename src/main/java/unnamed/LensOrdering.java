package unnamed;

import java.util.Comparator;

/**
 * Orders lenses for the fallback when the preferred one cannot reach a rate (kind 10): the main
 * (wide) lens first, then ultra-wide, telephoto and unknown; a camera on its own before a
 * logical one; then by camera id.
 */
public final class LensOrdering implements Comparator<Object> {
    public final byte kind;

    public LensOrdering(byte kind) {
        this.kind = kind;
    }

    private static int rank(LensKind kind) {
        switch (kind) {
            case WIDE: return 0;
            case ULTRA_WIDE: return 1;
            case TELEPHOTO: return 2;
            default: return 3;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        LensInfo a = (LensInfo) first;
        LensInfo b = (LensInfo) second;
        int byKind = Integer.compare(rank(a.kind), rank(b.kind));
        if (byKind != 0) {
            return byKind;
        }
        boolean aLogical = a.physicalId == null && a.physicalCount >= 2;
        boolean bLogical = b.physicalId == null && b.physicalCount >= 2;
        if (aLogical != bLogical) {
            return aLogical ? 1 : -1;
        }
        String aId = a.physicalId != null ? a.physicalId : a.cameraId;
        String bId = b.physicalId != null ? b.physicalId : b.cameraId;
        return aId.compareTo(bId);
    }
}
