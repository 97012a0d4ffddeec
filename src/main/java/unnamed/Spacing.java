package unnamed;

import kotlinx.serialization.json.JsonArray;

/** value: the descriptor of JsonArray, the "JsonArray" element of the JSON element descriptor (DefaultLocalProvider case 28). */
public class Spacing {
    public static final Descriptor value = DescriptorView.of(JsonArray.Companion.serializer().getDescriptor());
}
