/*
 * Invokes the wrapped producer on each call and returns its File; only kind 21 checks the name,
 * and other kinds pass it through.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Storage file producers; kind 21 checks that a Preferences store's file ends in .preferences_pb.
 */
public final class StorageLambda implements Function0<File> {
    public final Function0 produceFile;
    public final byte kind;

    public StorageLambda(Function0 produceFile, byte kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = (File) produceFile.invoke();
        // Only the suffix counts: a.preferences_pb passes, a.pb throws.
        if (kind == 21 && !file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
