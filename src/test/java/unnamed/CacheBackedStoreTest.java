/*
 * Checks the shipped catalogue in src/main/assets/bundle against CacheBackedStore's load checks.
 * These cover the counts in meta.json, each required entry, descriptors, the hash and tile tables,
 * and the calibration. On a copy in a temp folder it then checks the exact error messages for a
 * short file, a null groups field and cut-off JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The bundled catalogue (src/main/assets/bundle) against the checks a catalogue load makes first. */
public class CacheBackedStoreTest {
    /**
     * A relative path, so the tests must run from the module root.
     */
    static final File BUNDLE = new File("src/main/assets/bundle");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void bundledCataloguePassesTheLoadChecks() throws Exception {
        CacheBackedStore store = new CacheBackedStore(BUNDLE);
        ModelMeta meta = store.readMetaJson();
        assertEquals(4, meta.groups);
        assertEquals(5, meta.printings);
        assertEquals(64, meta.dim);
        for (String name : CatalogueFiles.required) {
            store.validateRequiredEntry(name, meta);
        }
        // Asserted false for the bundled catalogue.
        assertFalse(store.validateDescriptors(meta));
        // 4 u32 values per group for hashes and 9 for tiles, so 4 groups give 16 and 36.
        assertEquals(meta.groups * 4, UnsignedInts.decode(Files.readAllBytes(store.resolveFile("hashes.u32.bin").toPath())).length);
        assertEquals(meta.groups * 9, UnsignedInts.decode(Files.readAllBytes(store.resolveFile("tiles.u32.bin").toPath())).length);
        assertNotNull(LinearModel.parse(Files.readAllBytes(store.resolveFile("calibration.json").toPath())));
    }

    @Test
    public void wrongSizesAndIncompleteMetaAreRefused() throws Exception {
        File dir = temp.newFolder();
        for (File file : BUNDLE.listFiles()) {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
        }
        CacheBackedStore store = new CacheBackedStore(dir);
        ModelMeta meta = store.readMetaJson();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, "embeddings.i8.bin"), "rw")) {
            // The expected size is 4 groups x 64 dims x 1 byte for int8, which is 256; cutting to
            // 192 must be refused.
            file.setLength(192);
        }
        try {
            store.validateRequiredEntry("embeddings.i8.bin", meta);
            fail();
        } catch (IndexException expected) {
            assertEquals("embeddings.i8.bin is 192 bytes; expected 256", expected.getMessage());
        }
        // A null groups value counts as missing.
        Files.write(new File(dir, "meta.json").toPath(), "{\"printings\": 5, \"groups\": null}".getBytes(StandardCharsets.UTF_8));
        try {
            store.readMetaJson();
            fail();
        } catch (IndexException expected) {
            assertEquals("meta.json has no groups", expected.getMessage());
        }
        // The text stops after "[" at byte 20, so the parser reports the end of text at that
        // offset.
        Files.write(new File(dir, "meta.json").toPath(), "{\"groups\": 4, \"x\": [".getBytes(StandardCharsets.UTF_8));
        try {
            store.readMetaJson();
            fail();
        } catch (IndexException expected) {
            assertEquals("meta.json: unexpected end of text at byte 20", expected.getMessage());
        }
    }
}
