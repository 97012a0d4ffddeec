/*
 * Carries a tag and optional input text for a failed Instant parse. toInstant never returns: it
 * throws sn1 built from the tag and from the input passed through a65.truncate with a limit of 64.
 */
package unnamed;

public final class InstantTag implements InstantConvertible {
    public final String tag;
    public final String input;

    /**
     * Accepts tags of at most 23 characters and leaves input null; a longer tag throws
     * IllegalArgumentException naming the tag and the limit.
     */
    public InstantTag(String tag) {
        boolean fits = tag.length() <= 23;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = tag;
        formatArgs[1] = 23;
        if (fits) {
            this.tag = tag;
            this.input = null;
            return;
        }
        throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
    }

    public InstantTag(String tag, String input) {
        this.tag = tag;
        this.input = input;
    }

    @Override
    public kotlin.time.Instant toInstant() {
        throw new sn1(tag + " when parsing an Instant from \"" + a65.truncate(64, input) + '\"');
    }
}
