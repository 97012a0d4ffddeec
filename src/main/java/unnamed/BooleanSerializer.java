/*
 * Wraps the built-in kotlin.Boolean serializer in a SerializerAdapter and keeps it as one shared
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Boolean codec. */
public final class BooleanSerializer extends SerializerAdapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private BooleanSerializer() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
