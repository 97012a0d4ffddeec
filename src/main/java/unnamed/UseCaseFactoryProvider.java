package unnamed;

import android.content.Context;

/** The use-case-config provider of the camera config: makes the use cases' defaults. */
public final class UseCaseFactoryProvider {
    public UseCaseDefaults newInstance(Context context) {
        return new UseCaseDefaults();
    }
}
