package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A setting control's change (kind 0 a switch, 1 a slider): the new value goes through the
 * control's writer into the stored settings.
 */
public final class de3 implements Function1<Object, Object> {
    public final ScanSession session;
    public final SettingValue value;
    public final byte kind;

    public de3(ScanSession session, SettingValue value, byte kind) {
        this.session = session;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object next) {
        session.settingsStore.update(settings -> SettingEdits.apply(value, settings, next));
        return Unit.INSTANCE;
    }
}
