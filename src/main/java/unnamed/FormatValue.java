package unnamed;

/** An export format id as a text telemetry property. */
public final class FormatValue extends StringValue {
    public FormatValue(String id) {
        super(id);
    }
}
