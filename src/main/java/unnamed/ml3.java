package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The encoder under the name SessionFindSerializer uses; every encoder made here is one. */
public class ml3 extends Encoder {
    public ml3(kotlinx.serialization.encoding.Encoder encoder) {
        super(encoder);
    }

    public ml3(kotlinx.serialization.encoding.CompositeEncoder composite) {
        super(composite);
    }

    @Override
    public ml3 beginStructure(SerialDescriptor descriptor) {
        return (ml3) super.beginStructure(descriptor);
    }
}
