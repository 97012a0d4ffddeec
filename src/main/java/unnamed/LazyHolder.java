package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** Builds a configured Json codec, like the Json { ... } builder. */
public final class LazyHolder {
    private LazyHolder() {
    }

    /**
     * Runs configure on a fresh ViewSettings (the builder, every flag off) and builds a Json from
     * the defaults with the flags it turned on: isVisible encodes defaults, isEditable ignores
     * unknown keys, isLoading reads leniently, isSelected coerces invalid values to defaults,
     * isDismissible allows NaN and infinities, isExpanded pretty-prints; a title sets the class
     * discriminator.
     */
    public static ConfiguredJson build(Func1 configure) {
        ViewSettings settings = new ViewSettings();
        configure.invoke(settings);
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(settings.isVisible);
            builder.setIgnoreUnknownKeys(settings.isEditable);
            builder.setLenient(settings.isLoading);
            builder.setCoerceInputValues(settings.isSelected);
            builder.setAllowSpecialFloatingPointValues(settings.isDismissible);
            builder.setPrettyPrint(settings.isExpanded);
            if (settings.title != null) {
                builder.setClassDiscriminator(settings.title);
            }
            return Unit.INSTANCE;
        });
        return new ConfiguredJson(json);
    }
}
