/*
 * Finishes booting a ScanController as a coroutine body. It publishes the cache flag and finds,
 * picks the extras stage, marks boot ready, logs boot metrics and non-default settings to
 * analytics, then applies the detector, launches a controller task and posts a readiness line to
 * diagnostics before calling onReady. The constructor captures the start marker, the finds list,
 * the settings and three load durations in milliseconds. create copies these into a new instance
 * for a fresh continuation, and invoke runs that copy at once with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Debug;
import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class IndexLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanController owner;
    public final long startTime;
    public final List settingsList;
    public final ScanSettings params;
    public final long detectorLoadMs;
    public final long embedderLoadMs;
    public final long indexLoadMs;

    public IndexLoadJob(ScanController owner, long j, List bootTimings, ScanSettings params, long j2, long j3, long j4, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.startTime = j;
        this.settingsList = bootTimings;
        this.params = params;
        this.detectorLoadMs = j2;
        this.embedderLoadMs = j3;
        this.indexLoadMs = j4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndexLoadJob(owner, startTime, settingsList, params, detectorLoadMs, embedderLoadMs, indexLoadMs, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TaskKind extrasStage = TaskKind.EXTRAS;
        // Rethrows if the coroutine resumed with a failure, before any state is touched.
        Results.throwOnFailure(result);
        StateSlot fromCache = owner.fromCache;
        // A startTime of 0 is what marks the index as loaded from the cache.
        Boolean cached = startTime == 0L;
        fromCache.getClass();
        fromCache.updateState(null, cached);
        owner.setStage(TaskKind.INDEX, new StateUpdater((byte) 27));
        List list = settingsList;
        // A null list leaves the finds slot untouched, so the later finds count reads whatever it
        // already held.
        if (list != null) {
            StateSlot finds = owner.finds;
            finds.getClass();
            finds.updateState(null, list);
        }
        boolean useExtras = params.orb && owner.extras.isReady();
        extras:
        {
            // There are three outcomes. Neither symbols nor ready extras gives updater 28. Ready
            // extras with no loaded index descriptors gives updater 29 and starts loading extras.
            // Anything else gives ExtrasUpdater, including symbols on with extras unusable.
            if (!params.setSymbols && !useExtras) {
                owner.setStage(extrasStage, new StateUpdater((byte) 28));
            } else {
                if (useExtras) {
                    HashIndex index = owner.pipeline.index;
                    // Extras need a loaded index; otherwise start loading them instead
                    if ((index != null ? index.descriptors : null) == null) {
                        owner.setStage(extrasStage, new StateUpdater((byte) 29));
                        owner.extras.load();
                        // Leaving the labeled block skips the ExtrasUpdater stage below.
                        break extras;
                    }
                }
                owner.setStage(extrasStage, new ExtrasUpdater((byte) 0));
            }
        }
        StateSlot bootState = owner.bootState;
        BootReady ready = BootReady.INSTANCE;
        bootState.getClass();
        bootState.updateState(null, ready);

        KeyValue[] pairs = new KeyValue[10];
        // The result is the difference of two elapsedRealtime readings, so owner.bootStartedAt
        // must come from the same monotonic clock.
        long elapsed = SystemClock.elapsedRealtime() - owner.bootStartedAt;
        Analytics analytics = owner.analytics;
        pairs[0] = new KeyValue("ms", new NumberValue(elapsed));
        // Reads back the cache flag and finds published above, so those updates must stay ahead of
        // this block.
        boolean cachedIndex = (Boolean) owner.fromCache.getValue();
        pairs[1] = new KeyValue("from_cache", new BooleanValue(cachedIndex));
        pairs[2] = new KeyValue("detector", new StringValue(params.detector.id));
        int findCount = ((List) owner.finds.getValue()).size();
        pairs[3] = new KeyValue("finds", new NumberValue(findCount));
        pairs[4] = new KeyValue("detector_load_ms", new NumberValue(detectorLoadMs));
        pairs[5] = new KeyValue("embedder_load_ms", new NumberValue(embedderLoadMs));
        pairs[6] = new KeyValue("index_load_ms", new NumberValue(indexLoadMs));
        boolean powerSaveMode = owner.powerManager.isPowerSaveMode();
        pairs[7] = new KeyValue("low_power", new BooleanValue(powerSaveMode));
        int thermalStatus = owner.powerManager.getCurrentThermalStatus();
        pairs[8] = new KeyValue("thermal", new NumberValue(thermalStatus));
        // Debug.getPss reports kilobytes, so dividing by 1024 gives whole megabytes, truncated;
        // 1536 KB becomes 1.
        int memoryMb = (int) (Debug.getPss() / 1024L);
        pairs[9] = new KeyValue("mem_mb", new NumberValue(memoryMb));
        analytics.log("boot", Maps.of(pairs));

        // Report only settings that differ from the defaults, keyed in snake_case
        Analytics settingsAnalytics = owner.analytics;
        ScanSettings settings = params;
        List fields = (List) SettingFields.ALL.getValue();
        settings.getClass();
        fields.getClass();
        Map map = new LinkedHashMap<>();
        // LinkedHashMap keeps keys in SettingFields.ALL order, and a field whose formatted value
        // equals the one for ScanSettings.DEFAULT is left out.
        for (SettingField field : (List<SettingField>) fields) {
            String value = SettingValues.format(field, settings);
            ScanSettings.Companion.getClass();
            if (!Equality.areEqual(value, SettingValues.format(field, ScanSettings.DEFAULT))) {
                String name = field.name;
                StringBuilder builder = new StringBuilder();
                int length = name.length();
                // Converts camelCase to snake_case. An uppercase letter becomes an underscore plus
                // its lowercase form, except at the start. Letters and digits stay, and anything
                // else becomes an underscore. So URL builds u, u_r, u_r_l, and max-Count becomes
                // max__count.
                for (int i = 0; i < length; i++) {
                    char charAt = name.charAt(i);
                    if (Character.isUpperCase(charAt)) {
                        if (builder.length() > 0) {
                            builder.append('_');
                        }
                        String letter = String.valueOf(charAt);
                        letter.getClass();
                        String lower = letter.toLowerCase(Locale.ROOT);
                        lower.getClass();
                        builder.append(lower);
                    } else if (Character.isLetterOrDigit(charAt)) {
                        builder.append(charAt);
                    } else {
                        builder.append('_');
                    }
                }
                // The key is cut by Strings.take with a limit of 40. Names that map to the same
                // key, such as aB and a_b, overwrite each other, and the later field's value wins.
                String key = Strings.take(builder, 40).toString();
                value.getClass();
                map.put(key, new StringValue(value));
            }
        }
        settingsAnalytics.log("settings", map);

        owner.applyDetector(params.detector);
        ScanController controller = owner;
        // The task is launched only after applyDetector has returned.
        Coroutines.launch(controller.scope, null, null, new ControllerTask(controller, null, (byte) 3), 3);
        DiagnosticsLog diagnostics = owner.diagnostics;
        // Memory is sampled again here, so this figure can differ from the mem_mb sent to
        // analytics.
        int currentMemoryMb = (int) (Debug.getPss() / 1024L);
        String detectorId = params.detector.id;
        String detectorDevice = owner.pipeline.detectorDescription();
        String embedderDevice = owner.pipeline.embedderDescription();
        HashIndex loadedIndex = owner.pipeline.index;
        // With no loaded index, the artwork count reads 0.
        int artworks = loadedIndex != null ? loadedIndex.count : 0;
        String indexSource = ((Boolean) owner.fromCache.getValue()).booleanValue() ? "index from cache" : "index copied";
        StringBuilder message = new StringBuilder("ready in ");
        message.append(elapsed);
        message.append(" ms, ");
        message.append(currentMemoryMb);
        StringAppends.appendAll(message, " MB \u2014 detector ", detectorId, " on ", detectorDevice);
        String text = message.append(", embedder on ").append(embedderDevice).append(", ").append(artworks)
                .append(" artworks, ").append(indexSource).toString();
        diagnostics.getClass();
        diagnostics.post("boot", text, false);
        owner.onReady();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexLoadJob) create((Describable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
