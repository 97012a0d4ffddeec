package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The installed catalogue: the files in one directory (the bundle installer copies them there),
 * meta.json describing them, and the size checks each file must pass before it is read.
 */
public class CacheBackedStore {
    /** descriptors.bin's size when meta.json does not record one. */
    public static final long DESCRIPTORS_BYTES = 921396720L;

    public final File directory;

    public CacheBackedStore(File directory) {
        this.directory = directory;
    }

    public File resolveFile(String name) {
        return new File(directory, name);
    }

    /** The size of an installed file; null when it is missing or not a regular file. */
    public Long sizeOf(String name) {
        File file = resolveFile(name);
        return file.isFile() ? Long.valueOf(file.length()) : null;
    }

    /**
     * Reads meta.json. groups, printings, embed_dim and the bytes map are required, and a null
     * counts as missing; other keys are passed over.
     */
    public ModelMeta readMetaJson() throws IOException, IndexException {
        File file = resolveFile("meta.json");
        if (!file.isFile()) {
            throw new IndexException("meta.json");
        }
        JsonCursor reader = new JsonCursor(Files.readAllBytes(file.toPath()));
        Integer groups = null;
        Integer printings = null;
        Integer embedDim = null;
        LinkedHashMap<String, Long> byteSizes = null;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == TokenKind.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "groups":
                        groups = (int) reader.nextLong();
                        break;
                    case "printings":
                        printings = (int) reader.nextLong();
                        break;
                    case "embed_dim":
                        embedDim = (int) reader.nextLong();
                        break;
                    case "bytes":
                        byteSizes = new LinkedHashMap<>();
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String file2 = reader.nextName();
                            byteSizes.put(file2, reader.nextLong());
                        }
                        break;
                    default:
                        reader.skip();
                        break;
                }
            }
        } catch (JsonFormatError e) {
            throw new IndexException("meta.json: " + e.getMessage(), 0);
        }
        if (groups == null) {
            throw new IndexException("meta.json has no groups", 0);
        }
        if (printings == null) {
            throw new IndexException("meta.json has no printings", 0);
        }
        if (embedDim == null) {
            throw new IndexException("meta.json has no embed_dim", 0);
        }
        if (byteSizes == null) {
            throw new IndexException("meta.json has no bytes map", 0);
        }
        return new ModelMeta(groups, printings, embedDim, byteSizes);
    }

    /** The bundle installer's name for readMetaJson. */
    public ModelMeta readMeta() throws IOException, IndexException {
        return readMetaJson();
    }

    /**
     * Throws unless the file is installed at the size meta.json records (descriptors.bin has a
     * fixed size when none is recorded), and its size fits the groups: a whole number of records
     * for the fixed-width files, embed_dim bytes a group for the embeddings.
     */
    public void validateRequiredEntry(String name, IndexMeta meta) throws IndexException {
        Long size = sizeOf(name);
        if (size == null) {
            throw new IndexException(name);
        }
        Object recorded = meta.byteSizes.get(name);
        Long expected = recorded instanceof Number ? Long.valueOf(((Number) recorded).longValue()) : null;
        if (expected == null && name.equals("descriptors.bin")) {
            expected = DESCRIPTORS_BYTES;
        }
        if (expected != null && expected.longValue() != size.longValue()) {
            throw new IndexException(name, expected, size);
        }
        Integer perGroup = (Integer) IndexFiles.BYTES_PER_GROUP.get(name);
        long groups = meta.groups;
        if (perGroup != null && size != groups * perGroup) {
            throw new IndexException(size, name, meta.groups, perGroup);
        }
        if (name.equals("embeddings.i8.bin") && size != groups * meta.dim) {
            throw new IndexException(size, name, meta.groups, meta.dim);
        }
        if (name.equals("tiles.u32.bin") && (groups == 0 || size % groups != 0)) {
            throw new IndexException(size, name, meta.groups, 72);
        }
    }

    /** The bundle store's name for validateRequiredEntry. */
    public void verifyFile(String name, IndexMeta meta) throws IndexException {
        validateRequiredEntry(name, meta);
    }

    /** Whether descriptors.bin and its spans are installed and pass their checks. */
    public boolean validateDescriptors(IndexMeta meta) {
        try {
            validateRequiredEntry("descriptors.bin", meta);
            validateRequiredEntry("descriptor_spans.u32.bin", meta);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The bundle installer's name for validateDescriptors: the descriptor index is ready. */
    public boolean isVerified(IndexMeta meta) {
        return validateDescriptors(meta);
    }

    /**
     * Adds the installed size of name (0 when missing) to counter and reports the running total
     * of total bytes for the index step.
     */
    public static void reportRead(ProgressCounter counter, CacheBackedStore store, Function1<? super BootProgress, Unit> emit,
                                  long total, String name) {
        Long size = store.sizeOf(name);
        counter.value += size != null ? size : 0L;
        emit.invoke(new BootProgress(TaskKind.INDEX, name, counter.value, total));
    }
}
