package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A switch option of the settings catalogue; see BooleanSetting.
 */
public final class Setting extends BooleanSetting {
    /** The reader under the name the value formatter uses; the same function as read. */
    public final Function1 check;

    public Setting(Function1 read, Function2 write) {
        super(read, write);
        this.check = read;
    }
}
