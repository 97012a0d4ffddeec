package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The surface combinations offered for the preset sizes. sizes is built once, on first use, by
 * DefaultLocalProvider case 12.
 */
public final class PresetSizes {
    public static final LazyValue sizes = new LazyValue(new DefaultLocalProvider((byte) 12));

    private PresetSizes() {
    }

    /**
     * The two-stream combinations of a private preview at the first size with a second stream at
     * the second size: a private (video) stream, a YUV (analysis) stream, then a JPEG still.
     */
    public static List pairs(Resolution preview, Resolution second) {
        Aspect use = Aspects.DEFAULT;
        List list = new ArrayList();
        for (Visibility format : new Visibility[]{Visibility.PRIV, Visibility.YUV, Visibility.JPEG}) {
            CandidateMatcher combination = new CandidateMatcher();
            combination.addMatcher(Matchers.matcherFor(Visibility.PRIV, preview, use));
            combination.addMatcher(Matchers.matcherFor(format, second, use));
            list.add(combination);
        }
        return list;
    }
}
