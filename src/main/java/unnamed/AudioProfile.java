/*
 * Immutable value holding an audio track's codec, media type, bitrate, sample rate, channel count
 * and profile. Equality, hashing and text form all use the same six fields, so two instances built
 * from the same arguments compare equal and hash alike.
 */
package unnamed;

public final class AudioProfile {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int sampleRate;
    public final int channels;
    public final int profile;

    public AudioProfile(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // mediaType is the only reference field. A null goes to Density.failNull and is then
        // rejected by throw null, so equals and hashCode can dereference it without checking.
        if (mediaType == null) {
            Density.failNull("Null mediaType");
            throw null;
        }
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.profile = profile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AudioProfile) {
            AudioProfile proxy = (AudioProfile) o;
            // The int fields are compared with == and mediaType with String.equals.
            return this.codec == proxy.codec
                    && this.mediaType.equals(proxy.mediaType)
                    && this.bitrate == proxy.bitrate
                    && this.sampleRate == proxy.sampleRate
                    && this.channels == proxy.channels
                    && this.profile == proxy.profile;
        } else {
            return false;
        }
    }


    @Override
    public int hashCode() {
        // Each field is folded in declaration order: multiply by 1000003, then XOR the field.
        // Overflow wraps silently, and reordering the steps changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= codec;
        h *= 1000003;
        h ^= mediaType.hashCode();
        h *= 1000003;
        h ^= bitrate;
        h *= 1000003;
        h ^= sampleRate;
        h *= 1000003;
        h ^= channels;
        h *= 1000003;
        h ^= profile;
        return h;
    }


    @Override
    public String toString() {
        // The label reads AudioProfileProxy as written. The last value and the closing brace are
        // passed to SharedUtils.finishWith instead of being appended here.
        return SharedUtils.finishWith(new StringBuilder("AudioProfileProxy{codec=").append(codec)
                .append(", mediaType=").append(mediaType)
                .append(", bitrate=").append(bitrate)
                .append(", sampleRate=").append(sampleRate)
                .append(", channels=").append(channels)
                .append(", profile="), profile, "}");
    }
}
