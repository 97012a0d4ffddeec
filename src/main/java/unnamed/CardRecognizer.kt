/*
 * Keeps the camera controller, the thermal monitor, the loaded detector and embedder, and the
 * catalogue index in one place, and publishes each through a volatile field that other threads
 * read. loadDetector and loadEmbedder build the new model first, then move the old one into
 * retiredDetectors and swap the reference. loadCatalogue reads the binary columns and
 * catalogue.json, checks their counts against each other and against meta, and publishes one
 * complete HashIndex. updateTileIndex later attaches or detaches only its descriptor index.
 * startSession either binds the camera or plays a replay file on its own thread, and snapshot
 * reports the measured frame rate.
 */
package unnamed

import android.os.SystemClock
import dev.jalrovex.app.JalroVexApplication
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/**
 * Holds the camera pipeline, the loaded models and the catalogue index for the life of
 * [JalroVexApplication].
 */
class CardRecognizer(application: JalroVexApplication) {

    /**
     * Set from outside; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: ScanSession

    /**
     * The same logger instance is handed to the camera controller below, so camera and session
     * messages go to one log.
     */
    @JvmField val logger = Logger2.instance

    @JvmField val camera = AnalysisCameraController(application, logger)

    @JvmField val thermalMonitor = ThermalMonitor(application)
    /**
     * Built on first access to .value, with this recognizer passed in; the embedder loader beside
     * it is created at construction.
     */
    @JvmField val detectorLoader = lazy { DetectorLoader(this) }
    @JvmField val embedderLoader = EmbedderLoader()

    /**
     * Written by the load methods and read by other threads. Volatile makes a newly assigned
     * reference visible to them, which is why models and the index are replaced whole rather than
     * changed in place.
     */
    @JvmField @Volatile var index: HashIndex? = null
    @JvmField @Volatile var detector: PoseDetector? = null   // replaced, not mutated, to change the execution provider
    @JvmField @Volatile var embedder: Embedder? = null
    @JvmField @Volatile var detectorSpec: CardScanner? = null
    /** The spec the current detector was loaded with. Null until one has been loaded. */
    @JvmField @Volatile var detectorSpecInUse: LoadSpec? = null
    /**
     * When non-null, startSession appends its ceiling and timing values to the session log line.
     */
    @JvmField @Volatile var requestedLimits: ScanPacing? = null

    /**
     * Detectors and embedders that have been swapped out. They are kept referenced instead of
     * closed, as another thread may still be running inference on one.
     */
    @JvmField val retiredDetectors = ArrayList<Any>()

    /**
     * These three are set only on the camera path of startSession, after bind returns. A replay
     * session leaves them at their previous values.
     */
    @Volatile var targetFps = 0.0
    @Volatile var pixelFormat: Raster? = null
    @Volatile var previewRegion: CameraLens? = null

    /** Non-null when this is a replay session: the file being played back instead of the camera. */
    @JvmField @Volatile var replayFile: File? = null
    /**
     * The replay path sets these to the replay reader's frame size. replayThread holds the
     * playback thread so the next startSession can stop it.
     */
    @Volatile var previewWidth = 0
    @Volatile var previewHeight = 0
    @Volatile var replayThread: Thread? = null

    /**
     * Falls back to internal app storage when external files storage is unavailable. The directory
     * is only named here and not created.
     */
    @JvmField val ocrDir = File(application.getExternalFilesDir(null) ?: application.filesDir, "ocr")

    /**
     * Reads frameTimes under its own lock because it is a ring buffer that the camera side keeps
     * writing.
     */
    fun snapshot(): Snapshot {
        val cameraFps = camera.fps
        val frameTimes = camera.frameTimes
        // Frames delivered over the last second, measured from the newest timestamp backwards.
        var measuredFps = 0.0
        // At least two stamps are needed to form an interval; with fewer, the measured rate stays
        // 0.
        synchronized(frameTimes) {
            if (frameTimes.count >= 2) {
                val times = frameTimes.times as DoubleArray
                // head is the next slot to write, so head - 1 is the newest stamp. Adding size
                // before the modulo turns head 0 into the last slot rather than a negative index.
                val newest = times[(frameTimes.head - 1 + times.size) % times.size]
                // Stamps are compared with elapsedRealtimeNanos converted to milliseconds, so they
                // must be on that clock. If the newest frame is over a second old, the rate is
                // reported as 0 rather than a stale figure.
                if (!(SystemClock.elapsedRealtimeNanos() / 1E6 - newest > 1000.0)) {
                    val count = frameTimes.count
                    var inWindow = 0
                    var oldest = newest
                    // Walks backwards from the newest stamp and stops at the first one more than
                    // 1000 ms older. inWindow counts the stamps kept, and oldest ends at the
                    // earliest of them.
                    for (back in 1..count) {
                        val stamps = frameTimes.times as DoubleArray
                        val stamp = stamps[(frameTimes.head - back + stamps.size) % stamps.size]
                        if (newest - stamp > 1000.0) {
                            break
                        }
                        inWindow++
                        oldest = stamp
                    }
                    // n stamps span n - 1 intervals. For example, 31 stamps from 4010 to 5000 ms
                    // give 30 * 1000 / 990, about 30.3 fps. Equal newest and oldest stamps give 0
                    // instead of dividing by zero.
                    measuredFps = if (inWindow >= 2 && !(newest <= oldest)) (inWindow - 1) * 1000.0 / (newest - oldest) else 0.0
                }
            }
        }
        // Maps status codes 0 to 6 to names; any other code is shown with its raw number.
        val thermal = when (thermalMonitor.status) {
            0 -> "none"
            1 -> "light"
            2 -> "moderate"
            3 -> "severe"
            4 -> "critical"
            5 -> "emergency"
            6 -> "shutdown"
            else -> "unknown (${thermalMonitor.status})"
        }
        // The camera fields are read one after another without a common lock, so they are not
        // guaranteed to come from the same instant.
        return Snapshot(
            cameraFps,
            measuredFps,
            camera.status,
            camera.lens,
            camera.formats,
            camera.warning,
            thermal,
        )
    }

    /**
     * Both descriptions return an empty string when the model has not been loaded.
     */
    fun detectorDescription(): String = detector?.detector?.name().orEmpty()
    fun embedderDescription(): String = embedder?.detector?.name().orEmpty()

    /** The runtimes (Backend.key) the loaded detector and embedder run on, "" before each loads. */
    @get:JvmName("detectorBackend") @Volatile var detectorBackend = ""
    @get:JvmName("embedderBackend") @Volatile var embedderBackend = ""

    /** The runtime the reads run on, as a find's analytics name it: the detector's ("" before it loads). */
    fun backendName(): String = detectorBackend

    /** Whether the camera reports its torch as on. */
    fun isTorchOn(): Boolean {
        // Returns false when there is no camera handle or no torch state is reported.
        val info = camera.handle?.info() ?: return false
        val torchState = (info as CameraDetailsImpl).state.torchState() ?: return false
        // The value may be null; only 1 counts as on.
        val value = torchState.value() as Int?
        return value != null && value == 1
    }

    /** Loads (or replaces) the detector. Throws; the caller decides whether that is fatal. */
    @Throws(Exception::class)
    fun loadDetector(file: File, spec: LoadSpec, hardware: String) {
        // The new detector is fully prepared before anything is touched. If preparation throws,
        // the current detector, backend and spec all stay as they were.
        val fresh = ModelLoader.prepareDetectorInput(file, spec, executionProviderFor(hardware))
        // The outgoing detector is appended under the list's own lock because ArrayList is not
        // thread-safe and embedders are retired into the same list.
        detector?.let {
            synchronized(retiredDetectors) { retiredDetectors.add(it) }
        }
        detector = fresh
        // The key comes from executionProviderFor, so an unknown hardware name is recorded as
        // ORT_CPU's key rather than the string passed in.
        detectorBackend = executionProviderFor(hardware).key
        detectorSpecInUse = spec
        logger.log(
            "boot",
            "detector ${spec.name}: ${fresh.inputWidth}x${fresh.inputHeight}, ${fresh.outputLayout}, on ${fresh.detector.name()} \u2014 ${CpuInfo.describeCpuCores()}",
            false
        )
    }

    @Throws(Exception::class)
    fun loadEmbedder(file: File, hardware: String) {
        // Follows the same order as loadDetector: open first, then retire the old embedder, then
        // publish. A failed open leaves the current embedder in place.
        val fresh = ModelLoader.openEmbedder(file, executionProviderFor(hardware))
        embedder?.let {
            synchronized(retiredDetectors) { retiredDetectors.add(it) }
        }
        embedder = fresh
        embedderBackend = executionProviderFor(hardware).key
        logger.log("boot", "embedder on ${fresh.detector.name()}", false)
    }

    /**
     * Loads the catalogue files into a new [HashIndex] and publishes it. [emit] is handed
     * per-file progress; [loadSymbols] turns the optional set-symbols payload on and
     * [loadDescriptors] the descriptor index.
     */
    @Throws(IOException::class, ModelException::class, CatalogueException::class)
    fun loadCatalogue(source: CacheBackedStore, loadSymbols: Boolean, loadDescriptors: Boolean, emit: (BootProgress) -> Unit) {
        // meta supplies the expected group and printing counts that catalogue.json is checked
        // against further down.
        val meta = source.readMetaJson()
        val printings = meta.printings
        val groups = meta.groups
        val files = CatalogueFiles.required
        // Every required entry is checked against meta before any file is read.
        for (name in files) {
            source.validateRequiredEntry(name, meta)
        }
        // The total size is the denominator for progress reporting; an entry with no known size
        // adds 0.
        var total = 0L
        for (name in files) {
            total += source.sizeOf(name) ?: 0L
        }
        // One counter is shared by every reportRead call, so the progress it reports accumulates
        // across files.
        val counter = ProgressCounter()

        // Each file is read whole into memory, and its progress is reported only after the read
        // finishes.
        val hashBytes = source.resolveFile("hashes.u32.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "hashes.u32.bin")
        val hashes = UnsignedInts.decode(hashBytes)
        val phashBytes = source.resolveFile("phash256.u32.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "phash256.u32.bin")
        val phashes = UnsignedInts.decode(phashBytes)
        val colour = source.resolveFile("colour.u8.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "colour.u8.bin")
        val tileBytes = source.resolveFile("tiles.u32.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "tiles.u32.bin")
        val tiles = UnsignedInts.decode(tileBytes)
        val embeddings = source.resolveFile("embeddings.i8.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "embeddings.i8.bin")
        val scaleBytes = source.resolveFile("embed_scales.f32.bin").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "embed_scales.f32.bin")
        // Four little-endian bytes per float, so a 4096-byte file yields 1024 scales; any trailing
        // bytes short of four are ignored.
        val embedScales = FloatArray(scaleBytes.size / 4).also {
            ByteBuffer.wrap(scaleBytes).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(it)
        }
        val catalogueBytes = source.resolveFile("catalogue.json").readBytes()
        CacheBackedStore.reportRead(counter, source, emit, total, "catalogue.json")

        // catalogue.json is read as a token stream. Top-level counts and offsets go into locals,
        // the per-printing columns into columns, and the lookup string tables into dict.
        val reader = JsonCursor(catalogueBytes)
        val dict = HashMap<String, Any>()
        val columns = HashMap<String, Any>()
        var offsets: IntArray? = null
        var pricesUpdatedAt = ""
        var groupCount = 0
        var printingCount = 0
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                // built_at and priced are consumed and discarded. A prices_updated_at value that
                // is not a string leaves the field blank, and unknown keys are skipped.
                when (reader.nextName()) {
                    "printings" -> printingCount = reader.nextNumber().toInt()
                    "offsets" -> offsets = reader.nextInts(-1)
                    "built_at" -> if (reader.peek() == TokenKind.STRING) reader.nextString() else reader.skip()
                    "prices_updated_at" -> if (reader.peek() == TokenKind.STRING) {
                        pricesUpdatedAt = reader.nextString()
                    } else {
                        reader.skip()
                        pricesUpdatedAt = ""
                    }
                    "groups" -> groupCount = reader.nextNumber().toInt()
                    "printing" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val key = reader.nextName()
                            // The usd columns are dropped. Any other unlisted key is kept as an
                            // int column when its value is an array, which is how name, set, eur
                            // and the like arrive, and is skipped otherwise.
                            when (key) {
                                "scryfall", "collector" -> columns[key] = reader.nextStrings()
                                "usd_foil", "usd" -> reader.skip()
                                "face", "foil", "full_art" -> columns[key] = reader.nextInts(0)
                                else -> if (reader.peek() == TokenKind.BEGIN_ARRAY) {
                                    columns[key] = reader.nextInts(-1)
                                } else {
                                    reader.skip()
                                }
                            }
                        }
                    }
                    "priced" -> if (reader.peek() == TokenKind.NUMBER) reader.nextNumber() else reader.skip()
                    "dict" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val key = reader.nextName()
                            // Each set becomes one code and one name, so both lists stay the same
                            // length and index-aligned. A non-string element becomes "", and
                            // elements past the second are consumed and dropped, so ["xy", 5, "z"]
                            // yields code "xy" and name "".
                            if (key == "set") {
                                // Each set is a [code, name] pair.
                                val codes = ArrayList<String>()
                                val names = ArrayList<String>()
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginArray()
                                    var code = ""
                                    var name = ""
                                    var position = 0
                                    while (reader.hasNext()) {
                                        val value = if (reader.peek() == TokenKind.STRING) {
                                            reader.nextString()
                                        } else {
                                            reader.skip()
                                            ""
                                        }
                                        if (position == 0) {
                                            code = value
                                        } else if (position == 1) {
                                            name = value
                                        }
                                        position++
                                    }
                                    codes.add(code)
                                    names.add(name)
                                }
                                dict["set.code"] = codes.toTypedArray()
                                dict["set.name"] = names.toTypedArray()
                                // Skips the generic string-array read below, which would otherwise
                                // try to read the already-consumed set value.
                                continue
                            }
                            dict[key] = reader.nextStrings()
                        }
                    }
                    else -> reader.skip()
                }
            }
        } catch (e: JsonFormatError) {
            // Any JSON format error is reported as a CatalogueException naming the file.
            throw CatalogueException("catalogue.json: ${e.message}")
        }
        if (offsets == null) {
            throw CatalogueException("catalogue.json: offsets missing")
        }
        // Kept in a local because its length is part of the consistency check below.
        val printingNames = ColumnMaps.intColumn(columns, "name")
        // Columns read with a safe cast fall back to empty arrays when they are missing or of
        // another type, instead of failing.
        val catalogue = Catalogue(
            groupCount,
            printingCount,
            pricesUpdatedAt,
            offsets,
            ColumnMaps.stringColumn(dict, "name"),
            ColumnMaps.stringColumn(dict, "set.code"),
            ColumnMaps.stringColumn(dict, "set.name"),
            ColumnMaps.stringColumn(dict, "artist"),
            ColumnMaps.stringColumn(dict, "rarity"),
            ColumnMaps.stringColumn(dict, "released"),
            dict["frame"] as? Array<String> ?: emptyArray(),
            dict["illustration"] as? Array<String> ?: emptyArray(),
            printingNames,
            ColumnMaps.intColumn(columns, "set"),
            ColumnMaps.intColumn(columns, "artist"),
            ColumnMaps.intColumn(columns, "rarity"),
            ColumnMaps.intColumn(columns, "released"),
            columns["frame"] as? IntArray ?: IntArray(0),
            columns["illustration"] as? IntArray ?: IntArray(0),
            ColumnMaps.textColumn(columns, "collector"),
            ColumnMaps.textColumn(columns, "scryfall"),
            ColumnMaps.intColumn(columns, "face"),
            ColumnMaps.intColumn(columns, "foil"),
            columns["full_art"] as? IntArray ?: IntArray(0),
            columns["eur"] as? IntArray ?: IntArray(0),
            columns["eur_foil"] as? IntArray ?: IntArray(0),
        )
        // Offsets must have one more entry than there are groups and end at the printing count,
        // and the name column must have one entry per printing. For example, 3 groups and 7
        // printings need four offsets such as [0, 2, 5, 7]. Failing any of these falls through to
        // the exception at the end.
        if (offsets.size == groupCount + 1) {
            val last = offsets.lastOrNull()
            if ((last ?: -1) == printingCount && printingNames.size == printingCount) {
                // A catalogue that is internally consistent but disagrees with meta is reported as
                // a ModelException rather than a CatalogueException.
                if (groupCount != groups || printingCount != printings) {
                    throw ModelException(
                        "catalogue.json ($groupCount/$printingCount) does not match meta.json ($groups/$printings)", 0
                    )
                }
                // A calibration that cannot be read is the same as none.
                val calibrationFile = source.resolveFile("calibration.json")
                val calibration = try {
                    LinearModel.parse(calibrationFile.readBytes())
                } catch (e: Exception) {
                    null
                }
                // Progress is reported whether or not the calibration parsed.
                CacheBackedStore.reportRead(counter, source, emit, total, "calibration.json")
                // The checks require four hash words and nine tile words per group. For example,
                // 1000 groups need 4000 hashes and 9000 tiles.
                if (hashes.size != groups * 4 || tiles.size != groups * 9) {
                    throw ModelException("hash columns do not divide by $groups groups", 0)
                }

                var setSymbols: SymbolTable? = null
                // A missing set_symbols entry fails validation, but a file that will not parse
                // only leaves setSymbols null. Its progress is reported as complete either way.
                if (loadSymbols) {
                    source.validateRequiredEntry("set_symbols.json", meta)
                    val symbolsFile = source.resolveFile("set_symbols.json")
                    setSymbols = try {
                        SetSymbols.parse(symbolsFile.readBytes())
                    } catch (e: Exception) {
                        null
                    }
                    val size = source.sizeOf("set_symbols.json") ?: 0L
                    emit(BootProgress(ProgressKind.EXTRAS, "set_symbols.json", size, size))
                }

                var descriptors: DescriptorIndex? = null
                // Spans are little-endian ints. descriptors.bin is handed over as a File and is
                // not read here, so its progress is a fixed 1 of 1.
                if (loadDescriptors && source.validateDescriptors(meta)) {
                    val spansBytes = source.resolveFile("descriptor_spans.u32.bin").readBytes()
                    val spans = IntArray(spansBytes.size / 4).also {
                        ByteBuffer.wrap(spansBytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(it)
                    }
                    descriptors = DescriptorIndex(spans, source.resolveFile("descriptors.bin"))
                    emit(BootProgress(ProgressKind.EXTRAS, "descriptors.bin", 1L, 1L))
                }

                // The index is published with a single volatile write, so readers see either the
                // previous index or this complete one.
                this.index = HashIndex(
                    meta.groups,
                    meta.dim,
                    hashes,
                    phashes,
                    colour,
                    tiles,
                    embeddings,
                    embedScales,
                    catalogue,
                    setSymbols,
                    calibration,
                    descriptors,
                    meta,
                )
                return
            }
        }
        // Reached only when one of the offset, printing-count or name-column checks above fails.
        throw CatalogueException("catalogue.json: offsets (${offsets.size}) / printings ($printingCount) do not agree")
    }

    /**
     * Releases the descriptor index when [enabled] is false, or adopts it from [source] when
     * it is true and none is loaded; the rest of the index stays as it is.
     */
    fun updateTileIndex(source: CacheBackedStore, enabled: Boolean) {
        // Does nothing before a catalogue has been loaded. Unlike loadCatalogue, this changes the
        // live index in place rather than replacing it.
        val index = this.index ?: return
        val current = index.descriptors
        if (!enabled) {
            if (current != null) {
                // The index drops its reference before the close begins. The close runs on its own
                // thread so the caller does not wait for it.
                index.descriptors = null
                thread(name = "jalrovex.release") { current.close() }
                logger.log("boot", "descriptor index released \u2014 geometric verification off until it is back", false)
            }
        } else if (current == null) {
            // A meta.json that cannot be read or does not validate leaves descriptors off without
            // a log entry.
            val meta = runCatching { source.readMetaJson() }.getOrNull()
            if (meta != null && source.validateDescriptors(meta)) {
                // Any failure while building the descriptor index is captured rather than thrown,
                // then logged as a warning.
                val adopted = runCatching {
                    val spansBytes = source.resolveFile("descriptor_spans.u32.bin").readBytes()
                    val spans = IntArray(spansBytes.size / 4)
                    ByteBuffer.wrap(spansBytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(spans)
                    val file = source.resolveFile("descriptors.bin")
                    DescriptorIndex(spans, file)
                }
                adopted.onSuccess {
                    index.descriptors = it
                    logger.log("boot", "descriptor index adopted \u2014 geometric verification on", false)
                }
                adopted.exceptionOrNull()?.let {
                    logger.log("boot", "descriptor index not adopted: $it", true)
                }
            }
        }
    }

    /**
     * Starts the camera for [request], or, when [replayFile] is set, plays that file back
     * on its own thread instead.
     */
    @Throws(InterruptedException::class)
    suspend fun startSession(owner: ScreenOwner, target: PreviewTarget, request: SessionRequest, label: String) {
        // replayFile is read once, so a change made by another thread during the call does not
        // switch paths halfway.
        val replay = replayFile
        if (replay != null) {
            // The previous replay thread is cleared, interrupted and waited on for at most 2000
            // ms. startSession then continues whether or not that thread has ended, and join may
            // throw InterruptedException.
            val previous = replayThread
            if (previous != null) {
                replayThread = null
                previous.interrupt()
                previous.join(2000L)
            }
            val reader = ReplayReader(replay)
            previewWidth = reader.width
            previewHeight = reader.height
            logger.log(
                "session",
                "camera replaced by ${replay.path} (${reader.width}x${reader.height}, debuggable build): no preview, and nothing timed counts",
                true
            )
            // Playback gets this recognizer and the file, and runs until reader.play returns.
            val thread = Thread({ reader.play(this, replay) }, "jalrovex.replay")
            thread.priority = 9
            replayThread = thread
            thread.start()
            // The camera is not bound, and targetFps, pixelFormat and previewRegion are left
            // unchanged.
            return
        }
        val fps = request.fps
        // A non-positive request falls back to the default for the request. For example, fps 0
        // uses SessionDefaults.of(request).fps, while fps 60 asks for 60.0.
        val requestedFps = if (fps > 0) fps.toDouble() else SessionDefaults.of(request).fps
        // The requested targets are stored only after bind returns, so if bind throws, the fields
        // keep their earlier values.
        camera.bind(CaptureConfig(requestedFps, request.format, request.lens, label), owner, target)

        targetFps = requestedFps
        pixelFormat = request.format
        previewRegion = request.lens
        val pacing = requestedLimits
        // All pacing figures are truncated to whole numbers for the log, and only the first
        // ceiling is shown.
        val pacingText = if (pacing != null) {
            "; detector ceiling ${(pacing.ceilings[0] as Number).toDouble().toInt()} fps; settle after " +
                "${pacing.stillMs.toInt()} ms over a ${pacing.velocityWindowMs.toInt()} ms window, " +
                "${pacing.readCooldownMs.toInt()} ms between reads, ${pacing.repeatMs.toInt()} ms before a repeat"
        } else {
            ""
        }
        // Logs the rate the camera settled on next to the rate that was asked for, since the two
        // can differ.
        logger.log(
            "session",
            "camera at ${camera.fps.toInt()} fps (asked for ${requestedFps.toInt()}) \u2014 ${camera.status}$pacingText",
            false
        )
        // The format list and the camera warning are each logged only when non-empty; the warning
        // is flagged with true.
        if (camera.formats.isNotEmpty()) {
            logger.log(
                "session",
                "${request.format.label()} formats this device offers: ${camera.formats.joinToString(", ")}",
                false
            )
        }
        logger.log("session", "lens: " + camera.lens, false)
        if (camera.warning.length > 0) {
            logger.log("session", camera.warning, true)
        }
    }

    companion object {
        /**
         * Matches a backend by its key, and any unmatched name, such as "nonsense", falls back to
         * ORT_CPU instead of throwing.
         */
        @JvmStatic
        fun executionProviderFor(name: String): Backend =
            Backend.entries.find { it.key == name } ?: Backend.ORT_CPU
    }
}
