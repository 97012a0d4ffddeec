package unnamed;

import kotlinx.serialization.json.Json;

/** A JsonCodec built from a ViewSettings configuration (see LazyHolder.build). */
public final class ConfiguredJson extends JsonCodec {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
