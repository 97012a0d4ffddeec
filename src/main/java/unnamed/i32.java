/*
 * One shared Long codec, built from kotlinx.serialization's built-in Long serializer wrapped in
 * SerializerAdapter.
 */
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Long codec. */
public final class i32 extends SerializerAdapter {
    public static final i32 INSTANCE = new i32();

    private i32() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
