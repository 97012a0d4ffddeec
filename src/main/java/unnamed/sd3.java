package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics blocks by kind: 26 the settings sheet's grab bar (read as its close action), 27 the
 * privacy policy text (a link).
 */
public final class sd3 implements Function1<Object, Object> {
    public final byte kind;

    public sd3(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        Map<String, Object> out = (Map<String, Object>) properties;
        switch (kind) {
            case 26:
                out.put("contentDescription", "Close settings");
                break;
            case 27:
                out.put("role", "Link");
                break;
            default:
                throw new IllegalStateException("semantics of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
