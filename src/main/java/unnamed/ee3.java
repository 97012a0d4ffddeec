/*
 * Fills a slider's accessibility properties into the given map: its title, the value shown through
 * format, the raw value, the range, and a setProgress action that snaps a requested value to the
 * step.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's semantics: its title, the formatted value, the range, and a setProgress action that
 * snaps a value to the step and hands it to the current onChange.
 */
public final class ee3 implements Function1<Object, Object> {
    public final String title;
    public final Function1 format;
    public final double value;
    public final x70 range;
    public final double step;
    public final int steps;
    public final ab2 currentOnChange;

    public ee3(String title, Function1 format, double value, x70 range, double step, int steps, ab2 currentOnChange) {
        this.title = title;
        this.format = format;
        this.value = value;
        this.range = range;
        this.step = step;
        this.steps = steps;
        this.currentOnChange = currentOnChange;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object properties) {
        Map<String, Object> out = (Map<String, Object>) properties;
        out.put("contentDescription", title);
        // format turns the numeric value into the spoken text, so this reads the same as the label
        // on screen.
        out.put("stateDescription", format.invoke(value));
        out.put("progress", value);
        out.put("range", range);
        out.put("setProgress", (Function1<Object, Object>) target -> {
            double raw = ((Number) target).doubleValue();
            // Snapping counts whole steps from range.a: with range.a 0 and step 0.5, a raw 1.3
            // gives 2.6 steps, rounded to 3, so 1.5.
            double snapped = range.a + Math.round((raw - range.a) / step) * step;
            ((Function1) currentOnChange.getValue()).invoke(range.coerce(snapped));
            // True reports the action as handled.
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
