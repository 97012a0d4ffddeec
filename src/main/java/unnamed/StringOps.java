package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers (Kotlin's split over several delimiters) as the export screen calls them. */
public final class StringOps {
    private StringOps() {
    }

    /**
     * The parts of text between the delimiters, in order; at each place the first delimiter in the
     * given order that matches is taken (so "\r\n" before "\n" splits a CRLF once). Text with no
     * delimiter gives one part; a delimiter at the end gives a trailing "".
     */
    public static List split(String text, String[] delimiters) {
        List parts = new ArrayList();
        int start = 0;
        int index = 0;
        while (index < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, index)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                index++;
                continue;
            }
            parts.add(text.substring(start, index));
            index += found.length();
            start = index;
        }
        parts.add(text.substring(start));
        return parts;
    }
}
