package unnamed;

/** One line of the on-screen diagnostics: a label (null for a plain line), its text, and a colour (null for the default). */
public final class StatusLine {
    public final StatusColors color;
    public final String label;
    public final String text;

    public StatusLine(StatusColors color, String label, String text) {
        this.color = color;
        this.label = label;
        this.text = text;
    }

    public StatusLine(String label, String text) {
        this(null, label, text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StatusLine && ((StatusLine) o).color == color && java.util.Objects.equals(((StatusLine) o).label, label)
                && java.util.Objects.equals(((StatusLine) o).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, label, text);
    }

    @Override
    public String toString() {
        return label == null ? text : label + " " + text;
    }
}
