/*
 * Wraps every catalogue option, in catalogue order, as a SettingField; the list is built on first
 * read of ALL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Every setting of the catalogue, in its order, as SettingField.
 */
public final class SettingFields {
    public static final LazyValue ALL = new LazyValue((Function0<List<SettingField>>) () -> {
        List<SettingField> fields = new ArrayList<>();
        for (Object option : (List) SettingDefinitions.all.getValue()) {
            fields.add(new SettingField((Option) option));
        }
        // The list is unmodifiable, so callers cannot alter the shared catalogue.
        return Collections.unmodifiableList(fields);
    });

    private SettingFields() {
    }
}
