/*
 * Wraps a decoder and narrows beginStructure's result to cd0, so callers get that type without
 * casting.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The decoder under the name SessionFindSerializer uses. */
public class zk0 extends Decoder {
    public zk0(kotlinx.serialization.encoding.Decoder decoder) {
        super(decoder);
    }

    @Override
    public cd0 beginStructure(SerialDescriptor descriptor) {
        return (cd0) super.beginStructure(descriptor);
    }
}
