package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/**
 * The scanner settings as the app uses them: a StateFlow of ScanSettings kept in the settings
 * DataStore (SettingsStoreKt) under the key "settings", as JSON written by ScanSettingsSerializer
 * without the fields that hold their default. A change shows in the flow at once and is written
 * to the store in order behind it; load() reads the stored value back (after a restart).
 * "cameraId" holds the camera picked in a debuggable build.
 */
class SettingsStore(val dataStore: StoreWrapper, val scope: CoroutineScope) {
    /** The current settings (a ScanSettings), a NullableHolder as the scan screen reads it. */
    @JvmField
    val settings: StateSlot = NullableHolder(ScanSettings.DEFAULT)

    /** The current settings, under the name the scan job reads. */
    @JvmField
    val state: tj3 = settings

    /** The camera id chosen in Settings (debuggable builds), or "" for the automatic choice. */
    @JvmField
    val cameraId = tj3("")

    /** The current settings. */
    val current: ScanSettings get() = settings.value as ScanSettings

    private var lastWrite: Job? = null

    /** Reads the stored settings into the flows; a stored value that cannot be read gives the defaults. */
    suspend fun load(): ScanSettings {
        val prefs = dataStore.read()
        val loaded = decode(prefs.get(SETTINGS_KEY) as? String)
        settings.value = loaded
        cameraId.value = prefs.get(CAMERA_KEY) as? String ?: ""
        return loaded
    }

    /** load(), for callers outside coroutines. */
    fun loadBlocking(): ScanSettings = runBlocking { load() }

    /** Replaces the settings with transform(current) and stores them. */
    @Synchronized
    fun update(transform: (ScanSettings) -> ScanSettings): Job {
        val next = transform(current)
        settings.value = next
        return persist(next)
    }

    /** Stores one option's new value, given as its control gives it (see SettingEdits). */
    fun set(option: Option, value: Any?): Job = update { SettingEdits.apply(option.value, it, value) }

    /** Brings every setting back to its default. */
    fun reset(): Job = update { ScanSettings.DEFAULT }

    @Synchronized
    fun setCameraId(id: String?): Job {
        cameraId.value = id ?: ""
        val previous = lastWrite
        val job = scope.launch {
            previous?.join()
            dataStore.edit { if (id.isNullOrEmpty()) it.remove(CAMERA_KEY) else it.put(CAMERA_KEY, id) }
        }
        lastWrite = job
        return job
    }

    private fun persist(settings: ScanSettings): Job {
        val previous = lastWrite
        val text = encode(settings)
        // Writes run one after another, so the last change made is the one left stored.
        val job = scope.launch {
            previous?.join()
            dataStore.edit { it.put(SETTINGS_KEY, text) }
        }
        lastWrite = job
        return job
    }

    companion object {
        @JvmField
        val SETTINGS_KEY = PreferenceKey("settings")

        @JvmField
        val CAMERA_KEY = PreferenceKey("cameraId")

        private val json = Json {
            encodeDefaults = false
            ignoreUnknownKeys = true
        }

        /** The stored text of settings: JSON of the fields that differ from their defaults. */
        @JvmStatic
        fun encode(settings: ScanSettings): String = json.encodeToString(ScanSettingsSerializer.INSTANCE, settings)

        /** The settings a stored text names; null or unreadable text gives the defaults. */
        @JvmStatic
        fun decode(text: String?): ScanSettings {
            if (text == null) return ScanSettings.DEFAULT
            return try {
                json.decodeFromString(ScanSettingsSerializer.INSTANCE, text) as ScanSettings
            } catch (e: Exception) {
                ScanSettings.DEFAULT
            }
        }
    }
}
