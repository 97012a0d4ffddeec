package unnamed;

import java.util.List;

/** Applies edit commands to a field's value (Compose's EditProcessor); each command maps a value to the next. */
public final class EditProcessor {
    private FieldValue value;

    public EditProcessor(FieldValue value) {
        this.value = value;
    }

    public FieldValue value() {
        return value;
    }

    public void reset(FieldValue value) {
        this.value = value;
    }

    public FieldValue apply(List commands) {
        for (Object command : commands) {
            value = (FieldValue) ((kotlin.jvm.functions.Function1) command).invoke(value);
        }
        return value;
    }
}
