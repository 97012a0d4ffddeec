package unnamed;

import kotlinx.serialization.json.JsonNull;

/** The descriptor of JsonNull, the "JsonNull" element of the JSON element descriptor (DefaultLocalProvider case 25). */
public final class Typography {
    public static final Descriptor value = DescriptorView.of(JsonNull.INSTANCE.serializer().getDescriptor());

    private Typography() {
    }
}
