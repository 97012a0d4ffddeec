package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Boolean codec under the name SessionFindSerializer uses. */
public final class np extends SerializerAdapter {
    public static final np INSTANCE = new np();

    private np() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
