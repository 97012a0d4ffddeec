// Stand-in for ML Kit's on-device text recognizer (com.google.mlkit.vision.text.TextRecognizer).
// ML Kit is not available on this host: recognising reports that, so no collector number is
// read and identification goes on without it.
package com.google.mlkit.vision.text;

import java.util.List;

public final class TextRecognizer implements AutoCloseable {
    private static final TextRecognizer CLIENT = new TextRecognizer();

    private TextRecognizer() {
    }

    /** The recognizer for Latin script. */
    public static TextRecognizer getClient() {
        return CLIENT;
    }

    /** The text lines of an RGBA image, top to bottom. */
    public List<String> process(byte[] rgba, int width, int height) {
        if (rgba == null || rgba.length < width * height * 4) {
            throw new IllegalArgumentException("image buffer too small for " + width + "x" + height);
        }
        throw new IllegalStateException("ML Kit text recognition is not available on this device");
    }

    @Override
    public void close() {
    }
}
