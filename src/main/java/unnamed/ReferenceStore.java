package unnamed;

import java.io.IOException;

/**
 * ORB references of the catalogue pictures for verification. Reads through the index's current
 * descriptor index, which can be released and adopted while scanning; without one, load gives
 * null.
 */
public final class ReferenceStore {
    public final HashIndex index;

    public ReferenceStore(HashIndex index) {
        this.index = index;
    }

    /** Reference features of picture group atlasIndex, or null when there are none. */
    public FrameInput load(int atlasIndex) throws IOException {
        DescriptorIndex descriptors = index.descriptors;
        if (descriptors == null) {
            return null;
        }
        return descriptors.read(atlasIndex);
    }
}
