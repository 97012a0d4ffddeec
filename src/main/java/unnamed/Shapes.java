package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * value: the descriptor of a JSON literal (a string-encoded primitive), the "JsonLiteral" element of
 * the JSON element descriptor (DefaultLocalProvider case 26).
 */
public final class Shapes {
    public static final Descriptor value = DescriptorView.of(
            SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE));

    private Shapes() {
    }

    /** The rectangle shape (RectangleShape). */
    public static final RoundedShape RECTANGLE = RectShapes.RECTANGLE;
    /** The same under the name the review screen reads. */
    public static final RoundedShape rectangle = RECTANGLE;
    /** A pill or circle: corners of half the shorter side. */
    public static final RoundedShape CIRCLE = new RoundedShape(50f, true);
}
