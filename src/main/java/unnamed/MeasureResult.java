package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The size a measure chose and the block that places what it measured. */
public class MeasureResult {
    public final int width;
    public final int height;
    public final Map<?, ?> alignmentLines;
    public final Function1 placement;

    public MeasureResult(int width, int height, Map<?, ?> alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
