package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The descriptor of JsonObject, the "JsonObject" element of the JSON element descriptor (DefaultLocalProvider case 27). */
public final class Elevations {
    public static final Descriptor value = DescriptorView.of(JsonObject.Companion.serializer().getDescriptor());

    private Elevations() {
    }
}
