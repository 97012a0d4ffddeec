package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A growable byte queue for percent-encoding (UrlCodec): text goes in as UTF-8, single bytes go
 * in as given, bytes come out from the front, and toText decodes what is held as UTF-8.
 */
public final class EncodingBuffer {
    private byte[] bytes = new byte[32];
    private int head;
    private int tail;

    public void append(String text) {
        appendRange(text, 0, text.length());
    }

    public void appendRange(String text, int start, int end) {
        byte[] encoded = text.substring(start, end).getBytes(StandardCharsets.UTF_8);
        for (byte b : encoded) {
            appendChar(b);
        }
    }

    /** Appends one byte: the low 8 bits of value. */
    public void appendChar(int value) {
        if (tail == bytes.length) {
            int size = tail - head;
            byte[] grown = new byte[Math.max(32, size * 2)];
            System.arraycopy(bytes, head, grown, 0, size);
            bytes = grown;
            head = 0;
            tail = size;
        }
        bytes[tail++] = (byte) value;
    }

    public void appendCodePoint(int codePoint) {
        appendRange(new String(Character.toChars(codePoint)), 0, Character.charCount(codePoint));
    }

    public boolean isEmpty() {
        return head == tail;
    }

    /** Removes and returns the first byte held. */
    public byte nextByte() {
        if (head == tail) {
            throw new IllegalStateException("buffer is empty");
        }
        return bytes[head++];
    }

    public String toText() {
        ByteArrayOutputStream out = new ByteArrayOutputStream(tail - head);
        out.write(bytes, head, tail - head);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
