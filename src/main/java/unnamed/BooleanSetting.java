package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A switch: read gives the Boolean held in a ScanSettings, write returns the settings with it
 * replaced.
 */
public class BooleanSetting extends SettingValue {
    public final Function1 read;
    public final Function2 write;

    public BooleanSetting(Function1 read, Function2 write) {
        this.read = read;
        this.write = write;
    }
}
