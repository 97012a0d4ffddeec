/*
 * Holds one video encoding's settings as final fields set once by the constructor, which stores
 * each argument unchanged but rejects a null media type before assigning it.
 */
package unnamed;

/** One video encoding of a camera's encoder profiles (CameraX's VideoProfileProxy). */
public final class VideoProfile {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final int profile;
    public final int bitDepth;
    public final int chromaSubsampling;
    public final int hdrFormat;

    public VideoProfile(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile,
            int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.codec = codec;
        if (mediaType == null) {
            Density.failNull("Null mediaType");
            // Construction stops here even if failNull returns, because throwing null raises a
            // NullPointerException.
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.chromaSubsampling = chromaSubsampling;
        this.hdrFormat = hdrFormat;
    }
}
