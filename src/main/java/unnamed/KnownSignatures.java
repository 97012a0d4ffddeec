package unnamed;

/**
 * The signing certificates the Google signature check trusts. This build carries none of Google's
 * certificates, so no package passes as Google-signed.
 */
public final class KnownSignatures {
    public static final SignatureData[] signatures = new SignatureData[0];

    private KnownSignatures() {
    }
}
