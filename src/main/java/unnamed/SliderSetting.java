package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A slider over range in steps of step: read gives the Number held in a ScanSettings, format
 * turns a slider value into its text and write returns the settings with a new value.
 */
public class SliderSetting extends SettingValue {
    public final x70 range;
    public final double step;
    public final Function1 format;
    public final Function1 read;
    public final Function2 write;

    public SliderSetting(x70 range, double step, Function1 format, Function1 read, Function2 write) {
        this.range = range;
        this.step = step;
        this.format = format;
        this.read = read;
        this.write = write;
    }
}
