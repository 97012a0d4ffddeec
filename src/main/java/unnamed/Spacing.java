package unnamed;

import kotlinx.serialization.json.JsonArray;

/** value: the descriptor of JsonArray, the "JsonArray" element of the JSON element descriptor (DefaultLocalProvider case 28). */
public class Spacing {
    /** A spacing value: the amount (packed as a TextUnit) and its unit. */
    public final long amount;
    public final Object unit;

    public Spacing() {
        this(0L, null);
    }

    public Spacing(long amount, Object unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public static final Descriptor value = DescriptorView.of(JsonArray.Companion.serializer().getDescriptor());
}
