/*
 * Lists the file names a model directory must contain and maps some binary file names to an
 * Integer size figure. Both collections are built once, in the static initializer.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class ModelFiles extends ModelLoader {
    public static final List REQUIRED_FILES;
    public static final Map EXPECTED_SIZES;

    static {
        REQUIRED_FILES = b90.i(new String[] {"hashes.u32.bin", "phash256.u32.bin", "colour.u8.bin", "tiles.u32.bin",
                "embeddings.i8.bin", "embed_scales.f32.bin", "catalogue.json", "calibration.json"});
        b90.i(new String[] { "set_symbols.json", "descriptor_spans.u32.bin", "descriptors.bin" });
        // Five name-to-Integer pairs are passed to h52.m to build the map;
        // descriptors_spans.u32.bin has an entry here even though REQUIRED_FILES does not list it.
        kk2[] entries = new kk2[5];
        Integer size32 = 32;
        entries[0] = new kk2("hashes.u32.bin", size32);
        entries[1] = new kk2("phash256.u32.bin", size32);
        entries[2] = new kk2("colour.u8.bin", size32);
        Integer size8 = 8;
        entries[3] = new kk2("descriptor_spans.u32.bin", size8);
        Integer size4 = 4;
        entries[4] = new kk2("embed_scales.f32.bin", size4);
        EXPECTED_SIZES = h52.m(entries);
    }
}
