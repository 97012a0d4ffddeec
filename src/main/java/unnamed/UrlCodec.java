/*
 * Static helpers that percent-encode and percent-decode a range of a string, plus one that copies
 * a three-channel byte image into a float buffer. The two codec methods work the same way. A quick
 * scan returns the plain substring when nothing needs changing. Otherwise the first character that
 * needs work starts an EncodingBuffer, seeded with the untouched prefix. Option bits choose the
 * range and how '%', '+', spaces and control characters are handled.
 */
package unnamed;

import java.nio.FloatBuffer;

public abstract class UrlCodec {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String percentEncode(
            String text,
            int startIndex,
            int endIndex,
            String safeChars,
            int encodingOption) {

        // Bit 1 moves the start to 0 and bit 2 moves the end to text.length(), overriding the
        // index arguments. Bits 8, 16 and 32 work the other way round: their flags are true while
        // the bit is clear. For example, option 3 covers the whole text with alreadyEncoded,
        // strict and plusIsSpace all true.
        boolean spaceToPlusEncoding = (encodingOption & 1) != 0;
        boolean encodeFullUrl = (encodingOption & 2) != 0;
        boolean alreadyEncoded = (encodingOption & 8) == 0;
        boolean strict = (encodingOption & 16) == 0;
        boolean plusIsSpace = (encodingOption & 32) == 0;
        boolean asciiOnly = (encodingOption & 64) != 0;

        int start = spaceToPlusEncoding ? 0 : startIndex;
        int end = encodeFullUrl ? text.length() : endIndex;

        int i = start;
        // Code points that can stay literal are skipped. If the scan reaches end, the range is
        // returned as a plain substring.
        while (i < end) {
            int scanCodePoint = text.codePointAt(i);
            if (scanCodePoint >= 32
                    && scanCodePoint != 127
                    && (scanCodePoint < 128 || !asciiOnly)
                    && !Strings2.containsChar(safeChars, (char) scanCodePoint)
                    && (scanCodePoint != '%'
                            || (alreadyEncoded
                                    && (!strict || isEncodedTripletAt(text, i, end))))
                    && (scanCodePoint != '+' || !plusIsSpace)) {
                i += Character.charCount(scanCodePoint);
                continue;
            }

            EncodingBuffer result = new EncodingBuffer();
            result.appendRange(text, start, i);

            EncodingBuffer utf8Bytes = null;
            
            while (i < end) {
                int codePoint = text.codePointAt(i);

                // When alreadyEncoded is true, tab, line feed, form feed and carriage return fail
                // this test and are dropped from the output.
                if (!alreadyEncoded
                        || (codePoint != '\t'
                                && codePoint != '\n'
                                && codePoint != '\f'
                                && codePoint != '\r')) {
                    // Identity comparison: only callers passing this exact set get spaces as '+'.
                    if (codePoint == ' '
                            && safeChars == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        result.append("+");
                    } else if (codePoint == '+' && plusIsSpace) {
                        result.append(alreadyEncoded ? "+" : "%2B");
                    } else if (codePoint < 32
                            || codePoint == 127
                            || (codePoint >= 128 && asciiOnly)
                            || Strings2.containsChar(
                                    safeChars, (char) codePoint)
                            || (codePoint == '%'
                                    && (!alreadyEncoded
                                            || (strict
                                                    && !isEncodedTripletAt(
                                                            text, i, end))))) {

                        // The byte buffer is created on first need and then reused; the loop below
                        // drains it fully, so it is empty before the next code point.
                        if (utf8Bytes == null) {
                            utf8Bytes = new EncodingBuffer();
                        }

                        // A '%' with strict on and no valid triplet after it lands here. So "%zz"
                        // becomes "%25zz", while "%2F" passes through.
                        utf8Bytes.appendCodePoint(codePoint);

                        while (!utf8Bytes.isEmpty()) {
                            byte b = utf8Bytes.nextByte();

                            result.appendChar('%');

                            // Each byte becomes '%' plus two uppercase hex digits. The & 255 keeps
                            // negative bytes in the range 0 to 255; for example, byte 0xC3 gives
                            // indexes 12 and 3, which is "%C3".
                            result.appendChar(
                                    HEX_DIGITS[(b & 255) >> 4 & 15]);

                            result.appendChar(HEX_DIGITS[b & 15]);
                        }
                    } else {
                        result.appendCodePoint(codePoint);
                    }
                }

                i += Character.charCount(codePoint);
            }

            return result.toText();
        }

        String substring = text.substring(start, end);

        return substring;
    }

    /**
     * True when index holds '%' followed by two hex digits that end before limit. With "%4F" at
     * index 0, a limit of 3 passes but a limit of 2 fails.
     */
    public static final boolean isEncodedTripletAt(String text, int index, int limit) {
        text.getClass();
        int i = index + 2;
        return i < limit && text.charAt(index) == '%' && Hex.digitValue(text.charAt(index + 1)) != -1 && Hex.digitValue(text.charAt(i)) != -1;
    }
    
    /**
     * Copies the first three bytes of each pixel, located by rowStride and pixelStride, as floats
     * into scratch and then into out. The layout must match the spec's width and height exactly,
     * and scratch must hold three full planes.
     */
    public static void writeNormalizedImage(byte[] input, ImageLayout layout, ImageSpec spec, float[] scratch, FloatBuffer out) {
        int width = layout.width, height = layout.height;
        spec.getClass();
        scratch.getClass();
        out.getClass();

        int targetWidth = spec.width;
        int targetHeight = spec.height;

        {
            if (!(width == targetWidth && height == targetHeight)) {
                String message = "input is " + width + "" + height + ", model wants " + targetWidth + "" + targetHeight;
                throw new IllegalArgumentException(message.toString());
            }
        }

        int planeSize = targetWidth * targetHeight;

        {
            if (!(scratch.length >= planeSize * 3)) {
                Preconditions.failRequirement("Failed requirement.");
                // If failRequirement returns, the method returns without writing to out.
                return;
            }
        }

        int[] channels = new int[]{0, 1, 2};

        for (int y = 0; y < targetHeight; ++y) {
            int srcRow = layout.rowStride * y;
            for (int x = 0; x < targetWidth; ++x) {
                int srcPx = srcRow + layout.pixelStride * x;
                int pixelIndex = y * targetWidth + x;
                for (int ch = 0; ch < 3; ++ch) {
                    float value = (float) (input[srcPx + channels[ch]] & 255);

                    // Ordinal 0 keeps the raw byte value.
                    int normalization = spec.normalization.ordinal();
                    // Ordinal 1 scales to the range 0 to 1. Ordinal 2 does the same, then
                    // subtracts the channel mean and divides by the channel std from
                    // ImageNetNormalization.
                    if (normalization == 1) {
                        value = value / 255.0f;
                    } else if (normalization == 2) {
                        value = (value / 255.0f - ImageNetNormalization.mean[ch]) / ImageNetNormalization.std[ch];
                    } else if (normalization != 0) {
                        Preconditions.unreachable();
                        return;
                    }

                    // NCHW stores the channel planes one after another; otherwise channels
                    // interleave per pixel. In a 2x2 image (planeSize 4), pixel index 1 with
                    // channel 2 goes to 9 in NCHW or to 5 otherwise.
                    if (spec.layout == TensorLayout.NCHW) {
                        scratch[ch * planeSize + pixelIndex] = value;
                    } else {
                        scratch[pixelIndex * 3 + ch] = value;
                    }
                }
            }
        }

        // The rewind before put makes the write start at position 0, and the rewind after it
        // leaves out ready to be read from the start.
        out.rewind();
        out.put(scratch, 0, planeSize * 3);
        out.rewind();
    }
    
    /**
     * Bit 1 makes the range start at 0 and bit 2 makes it end at source.length(). A '+' decodes to
     * a space unless bit 4 is set. Each valid "%XY" becomes the value high * 16 + low, so "%41"
     * gives 4 * 16 + 1 = 65.
     */
    public static String percentDecode(int beginIndex, int endIndex, int decodingOption, String source) {
        boolean alreadyEncoded = (decodingOption & 1) != 0;
        boolean	encodeFullUrl = (decodingOption & 2) != 0;

        int start = alreadyEncoded ? 0 : beginIndex;
        int end = encodeFullUrl ? source.length() : endIndex;
        int i = start;
		boolean decodePlusIsSpace = (decodingOption & 4) == 0;
		
        while (i < end) {
            char c = source.charAt(i);
            if (c != '%' && (c != '+' || !decodePlusIsSpace)) {
                ++i;
                continue;
            }

            EncodingBuffer out = new EncodingBuffer();
            out.appendRange(source, start, i);

            while (i < end) {
                int codePoint = source.codePointAt(i);
                // The test i + 2 < end needs both hex digits inside the range. A '%' too near the
                // end, or one followed by non-hex characters, falls through and is copied
                // literally.
                if (codePoint == '%' && i + 2 < end) {
                    int highNibble = Hex.digitValue(source.charAt(i + 1));
                    int lowNibble = Hex.digitValue(source.charAt(i + 2));
                    if (highNibble != -1 && lowNibble != -1) {
                        int decodedValue = (highNibble << 4) + lowNibble;
                        out.appendChar(decodedValue);
                        i += 2 + Character.charCount(codePoint);
                        continue;
                    }
                } else if (codePoint == '+' && decodePlusIsSpace) {
                    out.appendChar(' ');
                    i += 1;
                    continue;
                }

                out.appendCodePoint(codePoint);
                i += Character.charCount(codePoint);
            }

            return out.toText();
        }

        return source.substring(start, end);
    }
}
