/*
 * Exposes kotlinx.serialization's built-in String serializer through SerializerAdapter as one
 * shared instance.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The String codec. */
public final class sl3 extends SerializerAdapter {
    public static final sl3 INSTANCE = new sl3();

    private sl3() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
