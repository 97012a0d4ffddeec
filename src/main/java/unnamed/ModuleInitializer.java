/*
 * The constructor runs module setup in a fixed order. It initializes ModuleHelper with the
 * context, then creates the shared ComposeKeys instance if absent. Next it registers a callback
 * and a config task with Resolver. Finally, it loads the module mapped to "common" when
 * moduleNames contains that key.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;

public final class ModuleInitializer {
    public static final ModuleMap moduleNames = ModuleMap.of(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public ModuleInitializer(Context context, ModuleConfig moduleConfig) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        ModuleHelper.initialize(context);
        // Checking and creating under the ComposeKeys class lock stops concurrent constructors
        // from each creating an instance.
        synchronized (ComposeKeys.class) {
            if (ComposeKeys.instance == null) {
                ComposeKeys.instance = new ComposeKeys((byte) 0);
            }
        }
        this.moduleName = "common";
        Resolver.init();
        Resolver.register(new ModuleCallback(this, (byte) 2));
        Resolver.init();
        // The null check comes after the first callback is registered. A null moduleConfig
        // therefore throws NullPointerException with that callback already in Resolver.
        Objects.requireNonNull(moduleConfig);
        Resolver.register(new ModuleTask(moduleConfig, (byte) 1));
        ModuleMap moduleMap = moduleNames;
        if (moduleMap.containsKey("common")) {
            ModuleLoader.load(context, (String) moduleMap.get("common"), false);
        }
    }
}
