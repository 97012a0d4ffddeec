/*
 * Parses lazily: peek classifies the next token from the scope on top of a stack and caches it in
 * peeked, and each next or begin call consumes that cached kind and then reads the value's bytes.
 * The stack holds one scope code per open container above a document scope in slot 0; begin calls
 * push a scope and hasNext pops it on the closing bracket. Separators and colons are checked in
 * doPeek, so value readers read only their own body; strings are unescaped into bytes and then
 * decoded as UTF-8.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A pull reader over UTF-8 JSON text, as the catalogue and manifest readers use it: they open an
 * object or array and call hasNext() until it answers false, which also consumes the closing
 * bracket, so no end call is needed. Malformed text, or a value of another kind than the one
 * asked for, throws JsonFormatError naming the byte offset.
 */
public class JsonCursor {
    /**
     * Scope codes kept in stack: each records where the cursor stands in its container, so doPeek
     * knows whether a comma, colon, name or closing bracket must come next.
     */
    private static final int EMPTY_DOCUMENT = 0;
    private static final int NONEMPTY_DOCUMENT = 1;
    private static final int EMPTY_OBJECT = 2;
    /**
     * Set once a name has been peeked in an object: the next peek must find the colon before the
     * value.
     */
    private static final int DANGLING_NAME = 3;
    private static final int NONEMPTY_OBJECT = 4;
    private static final int EMPTY_ARRAY = 5;
    private static final int NONEMPTY_ARRAY = 6;

    private final byte[] text;
    private int pos;
    private int[] stack = new int[32];
    /**
     * Counts the used slots of stack; it starts at 1 because slot 0 holds the document scope.
     */
    private int depth = 1;
    /**
     * The token kind found by doPeek but not yet consumed; null means the next peek must scan the
     * text again.
     */
    private TokenKind peeked;

    public JsonCursor(byte[] text) {
        this.text = text;
        this.stack[0] = EMPTY_DOCUMENT;
        // A UTF-8 byte order mark is skipped.
        if (text.length >= 3 && (text[0] & 0xff) == 0xef && (text[1] & 0xff) == 0xbb && (text[2] & 0xff) == 0xbf) {
            pos = 3;
        }
    }

    public TokenKind peek() {
        // doPeek advances pos and changes the top scope, so it must run once per token; later
        // peeks return the cached kind.
        if (peeked == null) {
            peeked = doPeek();
        }
        return peeked;
    }

    /** True when another value (or name) follows; false consumes the closing bracket. */
    public boolean hasNext() {
        TokenKind kind = peek();
        // A closing bracket ends the current container: clearing peeked consumes it and depth--
        // drops the scope, so the enclosing scope's next peek expects a comma, its own close, or
        // the end of the document.
        if (kind == TokenKind.END_OBJECT || kind == TokenKind.END_ARRAY) {
            peeked = null;
            depth--;
            return false;
        }
        return kind != TokenKind.END_DOCUMENT;
    }

    public void beginObject() {
        expect(TokenKind.BEGIN_OBJECT);
        // The opening brace was already consumed by doPeek, so pushing the new scope makes the
        // next peek look for a name or '}'.
        push(EMPTY_OBJECT);
    }

    public void beginArray() {
        expect(TokenKind.BEGIN_ARRAY);
        push(EMPTY_ARRAY);
    }

    public String nextName() {
        expect(TokenKind.NAME);
        return readString();
    }

    /** A string value; a number is returned as its literal text. */
    public String nextString() {
        TokenKind kind = peek();
        // A number is accepted too and returned unparsed, e.g. 1.50 stays "1.50".
        if (kind == TokenKind.NUMBER) {
            peeked = null;
            return readLiteral();
        }
        expect(TokenKind.STRING);
        return readString();
    }

    public boolean nextBoolean() {
        expect(TokenKind.BOOLEAN);
        // doPeek saw only the first letter and stepped back, so the whole word is read here; "tru"
        // or "trueX" fails the checks below.
        String literal = readLiteral();
        if (literal.equals("true")) {
            return true;
        }
        if (literal.equals("false")) {
            return false;
        }
        throw error("expected a boolean, found " + literal);
    }

    /** Consumes the literal word (null, true or false) that comes next. */
    public void consumeLiteral(String literal) {
        // The peek runs the scope step (separator and colon checks) and leaves pos at the literal;
        // the kind found is dropped unchecked, and whatever literal text follows is compared.
        peek();
        peeked = null;
        String found = readLiteral();
        if (!found.equals(literal)) {
            throw error("expected " + literal + ", found " + found);
        }
    }

    public void nextNull() {
        expect(TokenKind.NULL);
        // NULL was chosen from the letter 'n' alone, so the full word must still match; "nul"
        // throws.
        consumeLiteralBody("null");
    }

    public Number nextNumber() {
        return Double.valueOf(nextDouble());
    }

    public double nextDouble() {
        expect(TokenKind.NUMBER);
        String literal = readLiteral();
        try {
            return Double.parseDouble(literal);
        } catch (NumberFormatException e) {
            throw error("not a number: " + literal);
        }
    }

    public long nextLong() {
        expect(TokenKind.NUMBER);
        String literal = readLiteral();
        try {
            return Long.parseLong(literal);
        } catch (NumberFormatException e) {
            // Whole numbers in double form still pass: "1e3" fails parseLong, parses to 1000.0 and
            // becomes 1000, while "1.5" is rejected.
            double value;
            try {
                value = Double.parseDouble(literal);
            } catch (NumberFormatException e2) {
                throw error("not a number: " + literal);
            }
            // 9.007199254740992E15 is 2^53, up to which every whole number is exact as a double;
            // larger values, such as a literal too long for parseLong, are refused.
            if (value != Math.rint(value) || Math.abs(value) > 9.007199254740992E15) {
                throw error("not a whole number: " + literal);
            }
            return (long) value;
        }
    }

    public int nextInt() {
        long value = nextLong();
        // The cast round-trip catches overflow: 3000000000 turns into a different int and fails,
        // while 2147483647 survives.
        if (value != (int) value) {
            throw error("out of int range: " + value);
        }
        return (int) value;
    }

    /** An array of whole numbers; a null element becomes missing. */
    public int[] nextInts(int missing) {
        beginArray();
        // Starts at 16 slots, doubles when full and is trimmed to n at the end, so an empty array
        // gives a zero-length result.
        int[] values = new int[16];
        int n = 0;
        while (hasNext()) {
            int value;
            // Only a null element maps to missing; a string or boolean element still throws from
            // nextInt.
            if (peek() == TokenKind.NULL) {
                nextNull();
                value = missing;
            } else {
                value = nextInt();
            }
            if (n == values.length) {
                values = java.util.Arrays.copyOf(values, n * 2);
            }
            values[n++] = value;
        }
        return java.util.Arrays.copyOf(values, n);
    }

    /** An array of strings; a null element becomes "". */
    public String[] nextStrings() {
        beginArray();
        ArrayList<String> values = new ArrayList<>();
        while (hasNext()) {
            if (peek() == TokenKind.NULL) {
                nextNull();
                values.add("");
            } else {
                // A number element is taken as its literal text through nextString.
                values.add(nextString());
            }
        }
        return values.toArray(new String[0]);
    }

    /** An array of any values, as nextValue reads them. */
    public List<Object> nextArray() {
        beginArray();
        ArrayList<Object> values = new ArrayList<>();
        while (hasNext()) {
            values.add(nextValue());
        }
        return values;
    }

    /** Any value: a String, Double, Boolean, null, List or (insertion-ordered) Map. */
    public Object nextValue() {
        switch (peek()) {
            case BEGIN_OBJECT: {
                beginObject();
                // A LinkedHashMap keeps name order; a repeated name keeps its first position but
                // takes the later value.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                while (hasNext()) {
                    String name = nextName();
                    map.put(name, nextValue());
                }
                return map;
            }
            case BEGIN_ARRAY:
                return nextArray();
            case STRING:
                return nextString();
            case NUMBER:
                // Every number becomes a Double, so 7 is returned as 7.0 and whole numbers beyond
                // 2^53 may lose precision.
                return nextDouble();
            case BOOLEAN:
                return nextBoolean();
            case NULL:
                nextNull();
                return null;
            default:
                // Reached for NAME, END_DOCUMENT or a closing bracket, for instance when called
                // where a name is due.
                throw error("expected a value, found " + peek());
        }
    }

    /** Skips the next value, however deeply nested. */
    public void skip() {
        // Recurses through containers with the same hasNext loops, so the scope stack ends where
        // it was before the value.
        switch (peek()) {
            case BEGIN_OBJECT:
                beginObject();
                while (hasNext()) {
                    nextName();
                    skip();
                }
                return;
            case BEGIN_ARRAY:
                beginArray();
                while (hasNext()) {
                    skip();
                }
                return;
            case NAME:
                nextName();
                return;
            case STRING:
                nextString();
                return;
            case NUMBER:
            case BOOLEAN:
            case NULL:
                // These kinds left pos on the literal's first byte, so clearing peeked and reading
                // the literal drops it without checking the word.
                peeked = null;
                readLiteral();
                return;
            default:
                throw error("expected a value, found " + peek());
        }
    }

    public void skipValue() {
        skip();
    }

    private void expect(TokenKind kind) {
        TokenKind found = peek();
        if (found != kind) {
            // Throws without clearing peeked, so the token stays cached for a caller that catches
            // the error.
            throw error("expected " + kind + ", found " + found);
        }
        peeked = null;
    }

    private void push(int scope) {
        if (depth == stack.length) {
            stack = java.util.Arrays.copyOf(stack, depth * 2);
        }
        stack[depth++] = scope;
    }

    private TokenKind doPeek() {
        // Only the top scope is consulted and updated; each branch checks the separator owed
        // before the next value, then falls through to classify the value by its first byte.
        int scope = stack[depth - 1];
        if (scope == EMPTY_ARRAY) {
            stack[depth - 1] = NONEMPTY_ARRAY;
            int c = nextNonSpace();
            if (c == ']') {
                return TokenKind.END_ARRAY;
            }
            if (c != -1) {
                // Steps back so the switch below reads the value's first byte again; at end of
                // text nothing was consumed.
                pos--;
            }
        } else if (scope == NONEMPTY_ARRAY) {
            int c = nextNonSpace();
            if (c == ']') {
                return TokenKind.END_ARRAY;
            }
            if (c != ',') {
                throw error("expected , or ] in an array");
            }
        } else if (scope == EMPTY_OBJECT || scope == NONEMPTY_OBJECT) {
            // The scope is set before the name is read, so the peek after the name demands a
            // colon.
            stack[depth - 1] = DANGLING_NAME;
            if (scope == NONEMPTY_OBJECT) {
                int c = nextNonSpace();
                if (c == '}') {
                    return TokenKind.END_OBJECT;
                }
                if (c != ',') {
                    throw error("expected , or } in an object");
                }
            }
            int c = nextNonSpace();
            if (c == '"') {
                return TokenKind.NAME;
            }
            // A '}' right after a comma is refused: only an empty object may close here, so
            // {"a":1,} fails with expected a name.
            if (c == '}' && scope == EMPTY_OBJECT) {
                return TokenKind.END_OBJECT;
            }
            throw error("expected a name");
        } else if (scope == DANGLING_NAME) {
            // After the colon the object counts as nonempty, so the next peek expects a comma or
            // '}'.
            stack[depth - 1] = NONEMPTY_OBJECT;
            if (nextNonSpace() != ':') {
                throw error("expected :");
            }
        } else if (scope == EMPTY_DOCUMENT) {
            // The first peek moves the document to NONEMPTY_DOCUMENT, so after the top-level value
            // only whitespace may follow.
            stack[depth - 1] = NONEMPTY_DOCUMENT;
        } else {
            // Example: "{} x" fails here, while trailing spaces or newlines end the document.
            if (nextNonSpace() == -1) {
                return TokenKind.END_DOCUMENT;
            }
            throw error("text after the end of the document");
        }
        int c = nextNonSpace();
        switch (c) {
            case '{':
                return TokenKind.BEGIN_OBJECT;
            case '[':
                return TokenKind.BEGIN_ARRAY;
            case '"':
                return TokenKind.STRING;
            case 't':
            case 'f':
                // Literals and numbers step back so their readers see the first byte; strings do
                // not, since the quote is already consumed.
                pos--;
                return TokenKind.BOOLEAN;
            case 'n':
                pos--;
                return TokenKind.NULL;
            case -1:
                throw error("unexpected end of text");
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    pos--;
                    return TokenKind.NUMBER;
                }
                throw error("unexpected character '" + (char) c + "'");
        }
    }

    private int nextNonSpace() {
        while (pos < text.length) {
            int c = text[pos++] & 0xff;
            // Only the four JSON whitespace bytes are skipped; any other byte, including one of a
            // multibyte character, is returned.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                return c;
            }
        }
        return -1;
    }

    // Reads a string body; the opening quote has been consumed.
    private String readString() {
        // Bytes are collected and decoded as UTF-8 only at the closing quote, so multibyte
        // characters written directly pass through intact.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            if (pos >= text.length) {
                throw error("unterminated string");
            }
            int c = text[pos++] & 0xff;
            if (c == '"') {
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            if (c != '\\') {
                out.write(c);
                continue;
            }
            if (pos >= text.length) {
                throw error("unterminated escape");
            }
            int e = text[pos++] & 0xff;
            switch (e) {
                case '"':
                case '\\':
                case '/':
                    out.write(e);
                    break;
                case 'b':
                    out.write('\b');
                    break;
                case 'f':
                    out.write('\f');
                    break;
                case 'n':
                    out.write('\n');
                    break;
                case 'r':
                    out.write('\r');
                    break;
                case 't':
                    out.write('\t');
                    break;
                case 'u': {
                    if (pos + 4 > text.length) {
                        throw error("unterminated escape");
                    }
                    int code = readHex4();
                    if (code < 0) {
                        throw error("bad \\u escape");
                    }
                    String decoded = String.valueOf((char) code);
                    if (Character.isHighSurrogate((char) code) && pos + 6 <= text.length
                            && text[pos] == '\\' && text[pos + 1] == 'u') {
                        int mark = pos;
                        pos += 2;
                        int low = readHex4();
                        if (low >= 0 && Character.isLowSurrogate((char) low)) {
                            decoded = new String(new char[] {(char) code, (char) low});
                        } else {
                            // Otherwise pos rewinds so the second escape is decoded on the next
                            // pass; the lone high surrogate is kept, and String.getBytes encodes
                            // it as '?'.
                            pos = mark;
                        }
                    }
                    byte[] encoded = decoded.getBytes(StandardCharsets.UTF_8);
                    out.write(encoded, 0, encoded.length);
                    break;
                }
                default:
                    throw error("bad escape \\" + (char) e);
            }
        }
    }

    // Reads four hex digits at pos; -1 (pos past the bad digit) when one is not a hex digit.
    private int readHex4() {
        int code = 0;
        for (int i = 0; i < 4; i++) {
            int digit = Hex.digitValue((char) (text[pos++] & 0xff));
            if (digit < 0) {
                return -1;
            }
            code = code * 16 + digit;
        }
        return code;
    }

    // Reads a number or literal word up to the next delimiter.
    private String readLiteral() {
        // Stops before delimiters and whitespace without consuming them, leaving them for doPeek's
        // separator check; in [12,3] reading from '1' stops at ',' and returns "12".
        int start = pos;
        while (pos < text.length) {
            int c = text[pos] & 0xff;
            if (c == ',' || c == '}' || c == ']' || c == ':' || c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                break;
            }
            pos++;
        }
        if (start == pos) {
            throw error("expected a value");
        }
        return new String(text, start, pos - start, StandardCharsets.UTF_8);
    }

    private void consumeLiteralBody(String literal) {
        String found = readLiteral();
        if (!found.equals(literal)) {
            throw error("expected " + literal + ", found " + found);
        }
    }

    private JsonFormatError error(String message) {
        // The offset is pos when the error is built, which may lie past the offending byte.
        return new JsonFormatError(message + " at byte " + pos);
    }
}
