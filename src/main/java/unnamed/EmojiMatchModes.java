package unnamed;

/** The emoji-support match modes of a paragraph style, by name. */
public final class EmojiMatchModes {
    private EmojiMatchModes() {
    }

    public static String describe(int mode) {
        if (mode == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (mode == 1) {
            return "EmojiSupportMatch.None";
        }
        if (mode == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + mode + ')';
    }
}
