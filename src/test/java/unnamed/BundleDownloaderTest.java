/*
 * Runs BundleDownloader into temp folders and checks, file by file, the sizes it installs against
 * its manifest. The first install returns and reports the manifest's total bytes and leaves the
 * descriptors holder MISSING. A second run copies 0 bytes. A file cut 8 bytes short is copied
 * again, and only its size is returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dev.jalrovex.app.JalroVexApplication;

/** The boot's first step: BundleDownloader installs the shipped bundle, checked against its manifest. */
@RunWith(RobolectricTestRunner.class)
public class BundleDownloaderTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void installsTheBundleOnceThenOnlyWhatIsMissing() throws Exception {
        File root = new File(temp.getRoot(), "bundle");
        NullableHolder descriptors = new NullableHolder(null);
        BundleDownloader installer = new BundleDownloader((JalroVexApplication) RuntimeEnvironment.getApplication(), null,
                Logger2.SHARED, root, new File(temp.getRoot(), "staging"), descriptors, null);
        // The sum of the manifest's byte counts is what a fresh install must copy.
        LinkedHashMap manifest = installer.readManifest();
        long expected = 0L;
        for (Object entry : manifest.values()) {
            expected += ((ManifestEntry) entry).bytes;
        }
        ArrayList<Long> progress = new ArrayList<>();
        // downloadBundle returns the bytes it copied, and its last progress callback reports that
        // same total.
        assertEquals(expected, installer.downloadBundle((copied, total) -> progress.add(copied)));
        assertEquals(expected, (long) progress.get(progress.size() - 1));
        for (Object name : manifest.keySet()) {
            assertEquals(((ManifestEntry) manifest.get(name)).bytes, new File(root, (String) name).length());
        }
        // The catalogue is in place, descriptors.bin is not.
        assertSame(MissingState.INSTANCE, descriptors.getValue());
        assertTrue(new CacheBackedStore(root).readMetaJson().groups > 0);

        // A second start copies nothing: the boot reads this as "from cache".
        assertEquals(0L, installer.downloadBundle((copied, total) -> { }));
        // A file cut short is copied again, and only that one.
        File embeddings = new File(root, "embeddings.i8.bin");
        long size = embeddings.length();
        try (RandomAccessFile file = new RandomAccessFile(embeddings, "rw")) {
            // The size now differs from the manifest, so the next run copies only this file, and
            // the return equals its full size.
            file.setLength(size - 8);
        }
        assertEquals(size, installer.downloadBundle((copied, total) -> { }));
        assertEquals(size, embeddings.length());
    }
}
