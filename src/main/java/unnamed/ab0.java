package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A small pull reader over UTF-8 JSON bytes: d() opens an object, b() an array, j() tells
 * whether the open container has another element (and when not, consumes its closing bracket),
 * r() reads a member name, o() a number as Double, q() a number as long, t() an array of strings,
 * D() skips one value.
 */
public final class ab0 {
    private final String text;
    private int pos;
    /** Per open container: whether an element has been read (a comma is due before the next). */
    private final ArrayList<Boolean> started = new ArrayList<>();

    public ab0(byte[] data) {
        this.text = new String(data, StandardCharsets.UTF_8);
    }

    private IllegalStateException error(String what) {
        return new IllegalStateException("JSON: " + what + " at offset " + pos);
    }

    private void skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private char peekChar() {
        skipSpace();
        if (pos >= text.length()) {
            throw error("unexpected end");
        }
        return text.charAt(pos);
    }

    private void expect(char c) {
        if (peekChar() != c) {
            throw error("expected '" + c + "'");
        }
        pos++;
    }

    /** beginObject */
    public void d() {
        expect('{');
        started.add(Boolean.FALSE);
    }

    /** beginArray */
    public void b() {
        expect('[');
        started.add(Boolean.FALSE);
    }

    /** hasNext: true when the open container has another element; otherwise closes it. */
    public boolean j() {
        if (started.isEmpty()) {
            throw error("no open container");
        }
        char c = peekChar();
        if (c == '}' || c == ']') {
            pos++;
            started.remove(started.size() - 1);
            return false;
        }
        int top = started.size() - 1;
        if (started.get(top)) {
            expect(',');
        }
        started.set(top, Boolean.TRUE);
        return true;
    }

    /** nextName: a member name and its colon. */
    public String r() {
        String name = readString();
        expect(':');
        return name;
    }

    /** nextDouble */
    public Double o() {
        return Double.valueOf(readNumber());
    }

    /** nextLong */
    public long q() {
        String n = readNumber();
        try {
            return Long.parseLong(n);
        } catch (NumberFormatException e) {
            double d = Double.parseDouble(n);
            if (d != Math.rint(d)) {
                throw error("expected an integer, got " + n);
            }
            return (long) d;
        }
    }

    /** An array of strings. */
    public String[] t() {
        b();
        ArrayList<String> out = new ArrayList<>();
        while (j()) {
            out.add(readString());
        }
        return out.toArray(new String[0]);
    }

    /** skipValue */
    public void D() {
        char c = peekChar();
        if (c == '{') {
            d();
            while (j()) {
                r();
                D();
            }
        } else if (c == '[') {
            b();
            while (j()) {
                D();
            }
        } else if (c == '"') {
            readString();
        } else if (text.startsWith("true", pos)) {
            pos += 4;
        } else if (text.startsWith("false", pos)) {
            pos += 5;
        } else if (text.startsWith("null", pos)) {
            pos += 4;
        } else {
            readNumber();
        }
    }

    private String readNumber() {
        skipSpace();
        int start = pos;
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        if (start == pos) {
            throw error("expected a number");
        }
        String n = text.substring(start, pos);
        try {
            Double.parseDouble(n);
        } catch (NumberFormatException e) {
            throw error("bad number " + n);
        }
        return n;
    }

    private String readString() {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw error("unterminated string");
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            if (pos >= text.length()) {
                throw error("unterminated escape");
            }
            char e = text.charAt(pos++);
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw error("bad unicode escape");
                    }
                    out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                default: out.append(e);
            }
        }
    }
}
