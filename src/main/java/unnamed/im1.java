package unnamed;

import java.util.Locale;

/** MediaType's companion under its minified name: get parses a media type. */
public final class im1 {
    /** "type/subtype" and any parameters; a value without a valid type and subtype throws. */
    public z52 get(String value) {
        String head = value;
        int semicolon = value.indexOf(';');
        if (semicolon >= 0) {
            head = value.substring(0, semicolon);
        }
        int slash = head.indexOf('/');
        String type = slash > 0 ? head.substring(0, slash).trim() : "";
        String subtype = slash > 0 ? head.substring(slash + 1).trim() : "";
        if (!isToken(type) || !isToken(subtype)) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + '"');
        }
        return new z52(value, type.toLowerCase(Locale.ROOT), subtype.toLowerCase(Locale.ROOT));
    }

    private static boolean isToken(String part) {
        if (part.isEmpty()) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (c <= ' ' || c >= 127 || "()<>@,;:\\\"/[]?={}".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
