package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A slider option of the settings catalogue; see SliderSetting.
 */
public final class Threshold extends SliderSetting {
    /** The reader under the name the value formatter uses; the same function as read. */
    public final Function1 compute;

    public Threshold(Range2 range, double step, Function1 format, Function1 read, Function2 write) {
        super(range, step, format, read, write);
        this.compute = read;
    }
}
