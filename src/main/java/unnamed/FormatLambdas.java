package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

import kotlin.Unit;

/**
 * The export format picker's one-argument lambdas (DispatchingLambda kinds 20 and 21 under the name
 * the export screen uses). Kind 20 selects a format: the state first, then the format's key saved
 * in the preferences ("jalrovex.export.format"). Kind 21 is an option row's semantics block:
 * checked when the option is the selected format.
 */
public final class FormatLambdas implements ArgAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FormatLambdas(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object input) {
        switch (kind) {
            case 20: {
                SharedPreferences preferences = (SharedPreferences) first;
                ExportFormat format = (ExportFormat) input;
                ((LiveValue) second).setValue(format);
                preferences.edit().putString("jalrovex.export.format", format.key).apply();
                return Unit.INSTANCE;
            }
            case 21:
                ((Map<String, Object>) input).put("checked", first == second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FormatLambdas kind " + kind);
        }
    }
}
