package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * The app's kept state as the scanner and its screens read it (ScanController.stateHolder): the
 * scanner settings (settings and settingsFlow are the same ScanSettings flow, kept by
 * settingsStore in the settings DataStore), the application, and the scope its saves run in.
 */
public class ModuleHolder {
    public final Object app;
    public final SettingsStore settingsStore;
    public final tj3 settings;
    public final tj3 settingsFlow;
    /** The settings flow under the name the scan screen reads (a NullableHolder). */
    public final tj3 flow;
    public final TaskScope scope;
    /** The runtime key (Backend.key) chosen for the models; a change applies at the next launch. */
    public final RuntimeSlot modelRuntime = new RuntimeSlot(Backend.ORT_CPU.key);
    /** The scanning area the user last dragged (a RelativeRect, null until then); SaveQuadTask keeps it. */
    public final StateSlot quadState = new StateSlot(null);
    /** Where the user last docked the scan panel ("ceiling" or "floor", null until then); SaveSurfaceTask keeps it. */
    public final StateSlot surfaceState = new StateSlot(null);
    /** The settings flow (a StateSlot) under the name the old scan screen reads it by. */
    public final Object value;

    public ModuleHolder(Object app, SettingsStore settingsStore, TaskScope scope) {
        this.app = app;
        this.settingsStore = settingsStore;
        this.settings = settingsStore.settings;
        this.settingsFlow = this.settings;
        this.flow = this.settings;
        this.value = this.settings;
        this.scope = scope;
    }

    /** The current settings. */
    public final ScanSettings currentSettings() {
        return settingsStore.getCurrent();
    }

    /** Changes the settings with transform (ScanSettings to ScanSettings) and keeps them. */
    public final Job updateSettings(Function1<? super ScanSettings, ScanSettings> transform) {
        return settingsStore.update(transform);
    }

    /** Brings every setting back to its default and keeps that. */
    public final Job resetSettings() {
        return settingsStore.reset();
    }
}
