package unnamed;

/**
 * A setting's value as text: "true"/"false" for a switch, the choice's value for a list, the
 * number (three significant digits) for a slider; see ExpressionUtils.formatExpression.
 */
public abstract class SettingValues {
    public static String format(SettingField field, ScanSettings settings) {
        return ExpressionUtils.formatExpression(field.option, settings);
    }
}
