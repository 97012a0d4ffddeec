/*
 * Holds two shared constants, both created at class load with byte 21.
 */
package unnamed;

public final class Adapters {
    public static final CoroutineKey stringAdapter = new CoroutineKey((byte) 21);
    public static final PreferenceCodec listAdapter = new PreferenceCodec((byte) 21);
}
