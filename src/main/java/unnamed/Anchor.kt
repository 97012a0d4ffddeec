/*
 * Anchor plays one of many unrelated roles chosen by its kind byte, and each constructor sets that
 * byte and usually fills the untyped payload for that role. Methods do not check kind; most cast
 * payload straight to the type their role expects, so calling a method on an instance built for
 * another role fails with a ClassCastException. The roles shown include a piecewise path of
 * segments, a fling configuration, an image plane view, a gzip JSON uploader, a profile-install
 * reporter, a camera shutdown and a subscription manager that runs a block inside a snapshot. The
 * on-disk index role needs readMeta to run first, because verifyFile and verifyDescriptors take
 * its IndexMeta and resolve file names under the File payload. The companion object keeps one
 * shared instance, created on first request.
 */
package unnamed

import android.content.Context
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class Anchor : PixelBuffer, Consumer, ResultSetter, Reporter, Lifecycle {
    /**
     * Selects the role; get, shutdown and toString branch on it, while every other method assumes
     * the role and casts payload directly.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the role's state. It stays null for the (kind, marker) constructor, and errorCallback
     * is the only method shown that replaces it after construction.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Builds kind 3, with one Segment array per interval between consecutive time points, so n
     * time points give n - 1 intervals. values[k] holds the coordinates at time point k as x,y
     * pairs, so modes needs n - 1 entries and values needs n.
     */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        kind = 3
        val count = timePoints.size - 1
        val segments = arrayOfNulls<Array<Segment>>(count)
        // The last vertical/horizontal choice is remembered so that mode 3 can flip it.
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            // Mode codes: 0 becomes 3; 1 and 2 set the remembered orientation; 3 flips it; 4 and 5
            // pass through. Any other code keeps the previous interval's mode. Example: modes [1,
            // 3, 3, 0] give 1, 2, 1, 3.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val startValues = values[index]
            val endValues = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // One Segment per coordinate pair, each pairing a start point with the same pair at
            // the next time point. Example: 4 values give 2 segments, from indices 0-1 and 2-3.
            // endValues must be at least as long as startValues.
            segments[index] = Array(startValues.size / 2 + startValues.size % 2) {
                val i = 2 * it
                Segment(
                    mode,
                    startTime,
                    endTime,
                    startValues[i],
                    startValues[i + 1],
                    endValues[i],
                    endValues[i + 1]
                )
            }
        }
        payload = segments
    }

    constructor(payload: Any?, kind: Byte) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Kinds 7, 19, 22 and 24 get fixed payloads; any other kind gets an empty AtomicReference. For
     * kind 24 the payload stays null when the device has no such quirk.
     */
    constructor(kind: Byte) {
        this.kind = kind
        payload = when (kind.toInt()) {
            7 -> ExpiringCache(Tickers.SYSTEM)
            19 -> GrowableArray(arrayOfNulls<NodeEntry>(16))
            22 -> SlotSet()
            24 -> DeviceQuirks.all().get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> AtomicReference<Any?>(null)
        }
    }

    /**
     * Builds kind 29, a fling configuration. Its physical coefficient grows linearly with screen
     * density, so density 2 gives twice the coefficient of density 1.
     */
    constructor(density: DensityProvider) {
        kind = 29
        val friction = ScrollDefaults.SCROLL_FRICTION
        val config = FlingConfig()
        config.friction = friction
        val value = density.density()
        config.physicalCoefficient = value * 386.0878f * 160.0f * 0.84f
        payload = config
    }

    /**
     * Sets kind only and leaves payload null; getInstance uses this constructor with kind 0.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Builds kind 21. A copy-on-write list lets readers iterate over a fixed snapshot while
     * listeners are added or removed.
     */
    constructor(registry: ListenerRegistry) {
        kind = 21
        payload = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }

    /**
     * Builds kind 27, starting at PENDING. invokeSuspend moves the state to CREATING and
     * markCreated then moves it to CREATED, in that order.
     */
    constructor(owner: StateOwner) {
        kind = 27
        payload = AtomicStates.create(CreationState.PENDING)
    }

    constructor(source: Source) {
        kind = 26
        payload = source
    }

    /**
     * The three accessors read an Image.Plane payload: width gives its row stride, height its
     * pixel stride, and buffer its pixel bytes.
     */
    override val width: Int
        get() = (payload as Image.Plane).rowStride

    override val height: Int
        get() = (payload as Image.Plane).pixelStride

    override val buffer: ByteBuffer
        get() = (payload as Image.Plane).buffer

    /**
     * Posts the request body as gzip-compressed JSON and maps the outcome to a BackendResponse.
     * Connection failures give 500; encoding or write failures give 400; a 301, 302 or 307 returns
     * the Location URL; other non-200 codes return the code alone. A 200 response carries the
     * nextRequestMillis parsed from its body.
     */
    @Throws(IOException::class)
    fun upload(request: TransportContext): BackendResponse {
        val backend = payload as TransportBackend
        val url = request.target as URL
        Logging.debug("CctTransportBackend", "Making request to: %s", url)
        val httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = 40000
        httpURLConnection.doOutput = true
        // Redirects are not followed here, so 301, 302 and 307 reach the caller along with their
        // Location and the caller can resend to the new URL.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val string = request.apiKey as String?
        if (string != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", string)
        }
        try {
            // Closing the gzip stream at the end of the inner use writes the gzip trailer; without
            // it the server would get a truncated body.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = backend.encoder
                    val body = request.body as LogBatch
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val zq = encoder.payload as EncoderConfig
                    val jsonSerializer = JsonWriterContext(
                        bufferedWriter,
                        zq.objectEncoders,
                        zq.valueEncoders,
                        zq.fallbackEncoder,
                        zq.ignoreNullValues
                    )
                    jsonSerializer.encode(body)
                    jsonSerializer.finish()
                    // The BufferedWriter wraps the gzip stream, and closing the gzip stream does
                    // not flush it, so this flush is what moves the last buffered characters into
                    // the gzip stream.
                    jsonSerializer.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so they
            // must be caught before it, or a failed connection would be reported as 400.
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodeException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        // Reading the code sends the request and waits for the response; an IOException here is
        // not caught and propagates, as @Throws declares.
        val responseCode = httpURLConnection.responseCode
        Log.i("TransportRuntime.CctTransportBackend", "Status Code: $responseCode")
        Log.i(
            "TransportRuntime.CctTransportBackend",
            "Content-Type: " + httpURLConnection.getHeaderField("Content-Type")
        )
        Log.i(
            "TransportRuntime.CctTransportBackend",
            "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding")
        )
        // Only these three codes count as redirects; a 303 or 308 falls through to the non-200
        // branch and returns without a URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            return BackendResponse(responseCode, URL(headerField), 0L)
        }
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        return httpURLConnection.inputStream.use { inputStream ->
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                val nextRequestMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                BackendResponse(responseCode, null, nextRequestMillis)
            }
        }
    }

    override fun consume(obj: Any?) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun invokeSuspend(frame: ResumeHandle): Any? {
        val yc: InitContinuation
        if (frame is InitContinuation && (frame.label and Int.MIN_VALUE) != 0) {
            yc = frame
            yc.label = yc.label - Int.MIN_VALUE
        } else {
            yc = InitContinuation(this, frame)
        }
        val obj = yc.result
        val i = yc.label
        if (i == 0) {
            Results.throwOnFailure(obj)
            throw NullPointerException()
        }
        if (i == 1) {
            Results.throwOnFailure(obj)
            if (!(payload as StateHolder).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
                throw NullPointerException()
            }
            return Unit
        }
        Failures.fail("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    fun verifyDescriptors(meta: IndexMeta): Boolean {
        // Returns true only when both files pass verifyFile. Any exception, including a missing
        // file, counts as failure, and the spans file is not checked once descriptors.bin fails.
        if (runCatching { verifyFile("descriptors.bin", meta) }.isFailure) {
            return false
        }
        return runCatching { verifyFile("descriptor_spans.u32.bin", meta) }.isSuccess
    }

    override fun get(): Any {
        // Kind 8 builds a TransportContext from the held context; every other kind builds a
        // TransportScheduler from the store its provider returns. Each call creates new clocks and
        // a new result object.
        return when (kind.toInt()) {
            8 -> {
                val context = (payload as ContextHolder).context as Context
                val wallClock = Clock(24)
                val uptimeClock = Clock(23)
                TransportContext(context, wallClock, uptimeClock, false)
            }
            else -> {
                val wallClock = Clock(24)
                val uptimeClock = Clock(23)
                val store = (payload as InstanceProvider).get() as EventStore
                val executor = ExecutorPool.shared
                TransportScheduler(wallClock, uptimeClock, executor, store)
            }
        }
    }

    fun resolveFile(str: String): File = File(payload as File, str)

    /**
     * Returns null when the path is missing or is a directory, so callers can tell an absent file
     * from an empty one, which gives 0.
     */
    fun fileSize(str: String): Long? = resolveFile(str).takeIf { it.isFile }?.length()

    override fun setFutureResult(completer: ResultCompleter): Any {
        // The completer can be set once only; a second call finds it already set and fails in
        // checkState. The return value is a description string.
        val ta = payload as ChainedFuture
        Preconditions.checkState("The result can only set once!", ta.completer == null)
        ta.completer = completer
        return "FutureChain[$ta]"
    }

    fun addOnReadyListener(): ObservableValue {
        // Load state 1 returns an already-true value at once. Otherwise the state is read again
        // under the write lock, because it may have changed since the first check. A load still in
        // progress queues the callback; state 1 or 2 posts it to the main handler instead, so a
        // callback is not queued after dispatch has already happened.
        val loader = Loader.get()
        if (loader.currentLoadState() == 1) {
            return ConstantValue(true)
        }
        val open = ValueFactory.create(false)
        val wrapper = LoadCallback(open, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            if (loader.loadState.toInt() != 1 && loader.loadState.toInt() != 2) {
                loader.callbacks.add(wrapper)
            } else {
                val handler = loader.mainHandler
                val loadState = loader.loadState
                val callbacks = Arrays.asList(wrapper)
                handler.post(DispatchTask(callbacks, loadState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        // Starts false; the callback is what sets it later.
        return open
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun reportResultCode(i: Int, obj: Any?) {
        // Codes 6, 7 and 8 are logged as errors along with the throwable passed in obj, and the
        // other codes are logged at debug level. Code 9 and unknown codes give an empty message,
        // yet the code is still passed to the receiver.
        val string = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        val str = "ProfileInstaller"
        if (i == 6 || i == 7 || i == 8) {
            Log.e(str, string, obj as Throwable?)
        } else {
            Log.d(str, string)
        }
        (payload as ProfileInstallReceiver).setResultCode(i)
    }

    fun resolveTimeoutMillis(): Long {
        // Tries three sources in order: the node's own style value, then the primary local, then
        // the fallback local. The fallback value is returned even when it is 16. Example: own 16
        // and primary absent returns the fallback value.
        val hn = payload as StyledNode
        // 16 marks an unset value at every level.
        val own = (hn.style.payload as StyleValues).value
        if (own != 16L) {
            return own
        }
        val local = Locals.read(hn, PrimaryLocal.key) as LocalValue?
        if (local != null) {
            val value = local.value
            if (value != 16L) {
                return value
            }
        }
        return (Locals.read(hn, FallbackLocal.key) as FallbackValue).value
    }

    @Throws(IOException::class, IndexException::class)
    fun readMeta(): IndexMeta {
        if (!resolveFile("meta.json").isFile) {
            throw IndexException("meta.json")
        }
        val bytes = resolveFile("meta.json").readBytes()
        val reader = MetaReader(bytes)
        reader.beginObject()
        var groups: Int? = null
        var printings: Int? = null
        var embedDim: Int? = null
        var byteSizes: LinkedHashMap<String, Long>? = null
        while (reader.hasNext()) {
            val name = reader.nextName()
            // A null token is consumed here because the typed readers below would fail on it.
            if (reader.peek() == TokenType.NULL) {
                reader.consumeLiteral("null")
                continue
            }
            when (name) {
                "model_normalises" -> reader.nextBoolean()
                "detector_source" -> reader.nextString()
                "printings" -> printings = reader.nextLong().toInt()
                "set_symbols" -> reader.nextLong()
                "descriptors" -> reader.nextBoolean()
                "built_at" -> reader.nextString()
                "embed_dim" -> embedDim = reader.nextLong().toInt()
                "prices_updated_at" -> reader.nextString()
                "groups" -> groups = reader.nextLong().toInt()
                "identification_source" -> reader.nextString()
                "priced_printings" -> reader.nextLong()
                "bytes" -> {
                    // A LinkedHashMap keeps the files in the order meta.json lists them. A
                    // repeated "bytes" key replaces the earlier map, and a repeated file name
                    // keeps its last size.
                    val sizes = LinkedHashMap<String, Long>()
                    byteSizes = sizes
                    reader.beginObject()
                    while (reader.hasNext()) {
                        sizes.put(reader.nextName(), reader.nextLong())
                    }
                }
                "model" -> reader.nextString()
                "canonical" -> Values.consume(reader.nextNumber(-1))
                "detector" -> reader.nextBoolean()
                "signature" -> reader.nextBoolean()
                "hash_columns" -> Values.consumeAll(reader.nextArray())
                "calibration" -> reader.nextBoolean()
                else -> reader.skipValue()
            }
        }
        if (groups == null) {
            throw IndexException("meta.json has no groups", 0)
        }
        val groupCount: Int = groups
        if (printings == null) {
            throw IndexException("meta.json has no printings", 0)
        }
        val printingCount: Int = printings
        if (embedDim == null) {
            throw IndexException("meta.json has no embed_dim", 0)
        }
        val embedDimension: Int = embedDim
        if (byteSizes == null) {
            throw IndexException("meta.json has no bytes map", 0)
        }
        return IndexMeta(groupCount, printingCount, embedDimension, byteSizes)
    }

    fun addOnPreDrawListener(registration: Registration) {
        // Only non-persistent registrations are removed from the processor's list, under that
        // list's lock; persistent ones are left in place.
        if (!registration.persistent) {
            val l = payload as Processor
            synchronized(l.payload as ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (l.payload as ArrayList<Any?>).remove(registration)
            }
        }
    }

    fun markCreated() {
        val currentState = payload as StateHolder
        // getAndSet stores CREATED before the check, so the state is CREATED even when the call
        // throws because the previous state was not CREATING.
        if (StateHolder.STATE.getAndSet(currentState, CreationState.CREATED) != CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    override fun shutdown(e: Throwable) {
        // Kind 17 closes its resource; every other kind shuts down a camera holder.
        when (kind.toInt()) {
            17 -> (payload as ResourceHandle).close()
            else -> {
                val k = payload as CameraHolder
                val task = DispatchRunnable(k, 16)
                // The task must run on the main thread. From any other thread it is posted there
                // and this thread waits up to 30 seconds for it; a timeout throws, and an
                // interrupt is rethrown wrapped.
                if (Threads.isMainThread()) {
                    task.run()
                } else {
                    val countDownLatch = CountDownLatch(1)
                    // post returns false when the main looper cannot take the task, and checkState
                    // then fails instead of waiting out the timeout.
                    Preconditions.checkState(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(LatchRunnable(task, countDownLatch, 29))
                    )
                    try {
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (interrupted: InterruptedException) {
                        throw WrappedException(interrupted)
                    }
                }
                val m = k.camera as CameraCore?
                val future: FutureResult = if (m != null) {
                    ExecutorUtils.run(m.factory.executor, CallbackRunnable(k, 17))
                    val camera = k.camera as CameraCore
                    synchronized(camera.lock) {
                        camera.handler.removeCallbacksAndMessages("retry_token")
                        // State 0 moves straight to 5 and completes at once. State 1 throws.
                        // States 2 and 3 move to 5, quit the scheduler thread and create the
                        // shutdown future. Any later state returns the existing future, so
                        // repeated shutdowns share one future.
                        val curState = States.ordinal(camera.state)
                        if (curState != 0) {
                            if (curState == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (curState == 2 || curState == 3) {
                                camera.state = 5
                                CameraCore.quitThread(camera.schedulerThread)
                                camera.shutdownFuture = FutureAdapter.getFuture(ShutdownResolver(camera, 4))
                            }
                            camera.shutdownFuture
                        } else {
                            camera.state = 5
                            ImmediateFuture.DONE
                        }
                    }
                } else {
                    ImmediateFuture.DONE
                }
                // The holder's maps are cleared and the new future stored under its lock; update
                // then runs after the lock is released.
                synchronized(k.lock) {
                    k.initFuture = null
                    k.shutdownFuture = future
                    (k.cameraMap as HashMap<*, *>).clear()
                    (k.cameraSet as HashSet<*>).clear()
                }
                k.update(null, null)
            }
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 1 prints its feature set; every other kind uses the default form.
            1 -> "ResolvedFeatureGroup(features=" + (payload as LinkedHashSet<*>) + ")"
            else -> super.toString()
        }
    }

    fun errorCallback(target: WatchTarget, p: UnitAction): Any? {
        // A null payload means the manager was disposed, and that case is reported before the cast
        // below.
        if (payload as SubscriptionManager? == null) {
            ManagerErrors.illegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val nc = payload as SubscriptionManager?
        if (nc is SingleChannelManager) {
            val channel = nc.channel
            if (channel != null && !channel.equals(target)) {
                // Promote to a manager that can watch more than one channel.
                val manager2 = MultiChannelManager()
                val current = nc.channel
                if (current == null) {
                    ManagerErrors.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val set = nc.subscriptions
                val pending = manager2.pending
                if (set == null) {
                    val subscription = nc.subscription
                    pending.add(ChannelSubscription(current, subscription))
                } else {
                    val elements = set.elements
                    val metadata = set.metadata
                    // Each metadata Long packs eight slot bytes, and the scan stops at index size
                    // - 2.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Each metadata byte below 0x80 marks an occupied slot.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every word before lastIndex and 7 at lastIndex: for
                                // i < lastIndex the difference is negative, its inverse has sign
                                // bit 0 and the shift gives 0. At i == lastIndex the inverse of 0
                                // is -1 and the shift gives 1.
                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until slotCount) {
                                    if ((slot and 0xFFL) < 128L) {
                                        // Slot j of word i maps to element i * 8 + j, and the
                                        // shift below brings the next byte into the low eight
                                        // bits.
                                        val element = elements[(i shl 3) + j]
                                        pending.add(ChannelSubscription(current, element))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                manager2.commit()
                nc.dispose()
                payload = manager2
            }
        }
        // Reads made by p are reported to the manager's observer through a nested snapshot. The
        // snapshot is left and disposed even when p throws, but finish runs only when p returns
        // normally.
        val manager = payload as SubscriptionManager
        val observer = manager.readObserver(target)
        val snapshot = SnapshotRegistry.current().takeNested(observer)
        manager.start(target)
        val result = try {
            val previous = snapshot.enter()
            try {
                p.invoke()
            } finally {
                SnapshotScope.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.finish()
        return result
    }

    @Throws(IndexException::class)
    fun verifyFile(name: String, meta: IndexMeta) {
        val groups = meta.groups
        val size = fileSize(name) ?: throw IndexException(name)
        var expected = meta.byteSizes.get(name) as Long?
        if (expected == null) {
            expected = if (name == "descriptors.bin") 921396720L else null
        }
        if (expected != null && expected != size) {
            throw IndexException(name, expected, size)
        }
        val bytesPerGroup = IndexFiles.BYTES_PER_GROUP.get(name) as Int?
        if (bytesPerGroup != null && size != groups.toLong() * bytesPerGroup) {
            throw IndexException(size, name, meta.groups, bytesPerGroup)
        }
        if (name == "embeddings.i8.bin" && size != groups.toLong() * meta.embedDim) {
            throw IndexException(size, name, meta.groups, meta.embedDim)
        }
        // With a group count of 0 the remainder throws ArithmeticException instead of
        // IndexException.
        if (name == "tiles.u32.bin" && size % groups != 0L) {
            throw IndexException(size, name, meta.groups, 72)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: Anchor? = null

        @JvmField
        val DEFAULT_SETTINGS = Settings(0, 0, 0, false, false)

        @JvmStatic
        fun getInstance(): Anchor = synchronized(Anchor::class.java) {
            var instance = sharedInstance
            if (instance == null) {
                instance = Anchor(0.toByte(), false)
                sharedInstance = instance
            }
            instance
        }

        @JvmStatic
        fun reportFileProgress(
            counter: LongCounter,
            store: Anchor,
            listener: ProgressListener,
            total: Long,
            fileName: String
        ) {
            // Adds the file's size, or 0 when it is missing, to the running total and reports the
            // new total. Example: previous 100 and size 50 report 150 out of total.
            val previous = counter.value
            val size = store.fileSize(fileName)
            val done = previous + (size ?: 0L)
            counter.value = done
            listener.invoke(ProgressEvent(ProgressStage.INDEX, fileName, done, total))
        }
    }
}
