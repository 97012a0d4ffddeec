/*
 * Exposes a single SerializerAdapter that wraps the Double serializer kotlinx.serialization
 * returns for the Double companion object.
 */
package unnamed;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Double codec. */
public final class DoubleDescriptor extends SerializerAdapter {
    public static final DoubleDescriptor INSTANCE = new DoubleDescriptor();

    private DoubleDescriptor() {
        super(BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE));
    }
}
