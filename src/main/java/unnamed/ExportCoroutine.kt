/*
 * Runs one of several suspendable background jobs picked by kind: saving a captured scan image and
 * its find, fetching or executing an image request and caching the result, exporting formatted
 * content to a named file or to a Uri, or prefilling an editor. Each constructor packs its job's
 * inputs into seven untyped slots. create rebuilds an instance with the same slots for a new
 * completion, invoke runs create and then invokeSuspend, and invokeSuspend hands off to the step
 * for the kind. For kinds 0 to 4, resumed is the only state: it is set just before a call that may
 * suspend, so a later entry reads the outcome instead of starting over.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.lang.ref.WeakReference

/**
 * Coroutine body shared by several background jobs; [kind] selects which one runs.
 */
class ExportCoroutine : SuspendLambdaBase, BinaryFunction {
    /**
     * Selects the job: 0 saves a capture, 1 fetches, 2 executes an image request, 3 exports to a
     * named file, and 4 exports to a Uri. Any other value prefills the editor, and the first
     * constructor uses 5 for that.
     */
    val kind: Byte
    /**
     * For kinds 0 to 4 this is set to true just before the suspending call, so re-entry takes the
     * resumed branch. For the editor job it is an input copied in by the first constructor and is
     * only read, never changed.
     */
    var resumed: Boolean = false
    /**
     * First of seven untyped slots. What each slot holds depends on kind and is cast back in
     * create and in the step functions, so a constructor and its matching branch must agree on the
     * slot layout.
     */
    val request: Any?
    val payload1: Any?
    val payload2: Any?
    val repository: Any?
    val dataSource: Any?
    val extra: Any?
    val target: Any?

    constructor(
        resumed: Boolean,
        find: ItemViewModel?,
        query: ObservableValue,
        editor: EditorState,
        entries: List<*>,
        firstState: ObservableValue,
        secondState: ObservableValue,
        host: EditorHost,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        // Editor-prefill job: kind 5 falls into the else branches. This mapping (target = find,
        // request = query, payload1 = editor and so on) must mirror the else branch of create and
        // the prefill call in invokeSuspend.
        kind = 5
        this.resumed = resumed
        target = find
        request = query
        payload1 = editor
        payload2 = entries
        repository = firstState
        dataSource = secondState
        extra = host
    }

    /**
     * Generic layout used by kinds 0, 2, 3 and 4, which store their arguments in parameter order.
     * Kind 1 and the editor job use their own constructors with a different mapping.
     */
    constructor(
        request: Any?,
        payload1: Any?,
        payload2: Any?,
        repository: Any?,
        dataSource: Any?,
        extra: Any?,
        target: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.request = request
        this.payload1 = payload1
        this.payload2 = payload2
        this.repository = repository
        this.dataSource = dataSource
        this.extra = extra
        this.target = target
    }

    /**
     * Kind 1 layout: the source holder goes to dataSource and the request data to repository, and
     * fetch reads them back from exactly these slots.
     */
    constructor(
        engine: ImageEngine,
        sourceHolder: hw2,
        componentsHolder: hw2,
        imageRequest: ImageLoadRequest,
        data: Any?,
        optionsHolder: hw2,
        listener: LoadEventListener,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 1
        request = engine
        dataSource = sourceHolder
        payload1 = componentsHolder
        payload2 = imageRequest
        repository = data
        extra = optionsHolder
        target = listener
    }

    /**
     * Builds a fresh instance with the same slot contents and the given completion, casting each
     * slot back to the type its step expects. A slot of the wrong type therefore fails here with a
     * ClassCastException rather than inside the step. The value argument is not used, and the
     * editor job carries its current resumed flag over.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> return ExportCoroutine(
                request as ByteArray?,
                payload1 as ByteArray?,
                payload2 as ScanController,
                repository as RecognitionEvent,
                dataSource as hw2,
                extra as Set<*>,
                target as ItemViewModel,
                completion,
                0.toByte(),
            )
            1 -> {
                val engine = request as ImageEngine
                val sourceHolder = dataSource as hw2
                val componentsHolder = payload1 as hw2
                val imageRequest = payload2 as ImageLoadRequest
                val optionsHolder = extra as hw2
                val listener = target as LoadEventListener
                return ExportCoroutine(engine, sourceHolder, componentsHolder, imageRequest, repository, optionsHolder, listener, completion)
            }
            // Kind 2 passes payload2 through uncast because it holds the request data, which can
            // be of any type.
            2 -> {
                val engine = request as ImageEngine
                val imageRequest = payload1 as ImageLoadRequest
                val options = repository as LoadOptions
                val listener = dataSource as LoadEventListener
                val memoryKey = extra as MemoryKey?
                val chain = target as InterceptorChain?
                return ExportCoroutine(engine, imageRequest, payload2, options, listener, memoryKey, chain, completion, 2.toByte())
            }
            3 -> return ExportCoroutine(
                request as Context,
                payload1 as String,
                payload2 as ScanController,
                repository as CsvFormat,
                dataSource as FloatingDrawingWidget,
                extra as ExportCount,
                target as ObservableValue,
                completion,
                3.toByte(),
            )
            4 -> return ExportCoroutine(
                request as Context,
                payload1 as Uri,
                payload2 as ScanController,
                repository as CsvFormat,
                dataSource as FloatingDrawingWidget,
                extra as ExportCount,
                target as ObservableValue,
                completion,
                4.toByte(),
            )
            else -> return ExportCoroutine(
                resumed,
                target as ItemViewModel?,
                request as ObservableValue,
                payload1 as EditorState,
                payload2 as List<*>,
                repository as ObservableValue,
                dataSource as ObservableValue,
                extra as EditorHost,
                completion,
            )
        }
    }

    /**
     * Entry point as a two-argument function: p1 is the scope and p2 the completion. It starts a
     * new instance and runs its first step. Kinds 0 to 4 return the step's result, which may be
     * the suspended marker, while the editor job always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as ScopeHandle
        val completion = p2 as CoroutineContinuation
        when (kind.toInt()) {
            0, 1, 2, 3, 4 -> return (create(scope, completion) as ExportCoroutine).invokeSuspend(unit)
            else -> {
                (create(scope, completion) as ExportCoroutine).invokeSuspend(unit)
                return unit
            }
        }
    }

    override fun invokeSuspend(outcome: Any?): Any? {
        when (kind.toInt()) {
            0 -> return saveCapture(outcome)
            1 -> return fetch(outcome)
            2 -> return execute(outcome)
            3 -> return exportCsvOrJson(outcome)
            4 -> return exportToUri(outcome)
            else -> {
                ResultChecks.throwOnFailure(outcome)
                // Prefills only a fresh editor: the caller did not flag it resumed, no find is
                // present in target, and the query's value is a null string.
                if (!resumed && target == null && (request as ObservableValue).value as String? == null) {
                    EditorSetup.prefill(
                        payload1 as EditorState,
                        payload2 as List<*>,
                        repository as ObservableValue,
                        dataSource as ObservableValue,
                        extra as EditorHost,
                    )
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Kind 0: on first entry it stores the jpeg and thumbnail to get an image id, logs when no id
     * came back, and upserts the find with that id. It then runs a follow-up task on the main
     * dispatcher. The resumed entry only rethrows any failure from that task.
     */
    private fun saveCapture(outcome: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        if (wasResumed) {
            if (!wasResumed) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val imageId: Long?
            if (request != null && payload1 != null) {
                val storage = (payload2 as ScanController).storage
                val timestamp = (repository as RecognitionEvent).frameId
                val imageUrl = ((dataSource as hw2).T as Printing).imageUrl()
                val cardName = ((dataSource as hw2).T as Printing).name
                val jpeg = request as ByteArray
                val thumb = payload1 as ByteArray
                val excludedIds = extra as Set<*>
                // runLogged runs the insert transaction under the "capture" tag, and its result,
                // cast to Long?, is taken as the stored image id.
                imageId = storage.runLogged(
                    "capture",
                    "saving a picture",
                    CaptureInsertTransaction(storage, timestamp, imageUrl, cardName, jpeg, thumb, excludedIds),
                ) as Long?
            } else {
                imageId = null
            }
            // Missing arrays are logged with size -1. For example, a 2048-byte jpeg with a null
            // thumbnail logs "jpeg 2048 B, thumb -1 B", plus the storage's memory-only reason when
            // there is one.
            if (imageId == null) {
                val scan = payload2 as ScanController
                val logger = scan.logger
                val cardName = ((dataSource as hw2).T as Printing).name
                val jpeg = request as ByteArray?
                val jpegSize = if (jpeg != null) jpeg.size else -1
                val thumb = payload1 as ByteArray?
                val thumbSize = if (thumb != null) thumb.size else -1
                val diagnostics = scan.storage.memoryOnlyReason
                logger.log(
                    "capture",
                    "scan image not saved for $cardName \u2014 jpeg $jpegSize B, thumb $thumbSize B" +
                        (if (diagnostics != null) ", $diagnostics" else ""),
                    true,
                )
            }
            // Copies the find with the new image id, which is null when nothing was saved, and the
            // copy is what gets upserted and handed to the follow-up task.
            val updated = ItemViewModel.copyDefault(target as ItemViewModel, null, null, null, null, null, imageId, null, null, 14335)
            val storage = (payload2 as ScanController).storage
            storage.runLogged("upsert", "saving a find", StorageAction(storage, updated, 24.toByte()))
            val defaultDispatcher = DispatcherRegistry.DEFAULT
            val mainDispatcher = MainDispatcherHolder.DISPATCHER
            val persist = BackgroundTask(payload2 as ScanController, updated, imageId, null, 0.toByte())
            // Set before withContext so that, if the call suspends, re-entry takes the resumed
            // branch instead of saving the picture and find again.
            resumed = true
            if (CoroutineBuilders.withContext(mainDispatcher, persist, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 1: unwraps the holders into source, components and options, then delegates to
     * engine.fetchResult with this instance as the continuation. Whatever that call returns,
     * including the suspended marker, is passed straight back, and on re-entry the outcome itself
     * is the result.
     */
    private fun fetch(outcome: Any?): Any? {
        val wasResumed = resumed
        val fetched: Any?
        if (wasResumed) {
            if (wasResumed) {
                ResultChecks.throwOnFailure(outcome)
                fetched = outcome
            } else {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                fetched = null
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            val engine = request as ImageEngine
            val source = (dataSource as hw2).T as FetchSource
            val components = (payload1 as hw2).T as ComponentRegistry
            val imageRequest = payload2 as ImageLoadRequest
            val data = repository
            val options = (extra as hw2).T as LoadOptions
            val listener = target as LoadEventListener
            resumed = true
            fetched = engine.fetchResult(source, components, imageRequest, data, options, listener, this)
        }
        return fetched
    }

    /**
     * Kind 2: runs the request through the engine, then registers memory callbacks, writes the
     * image into the strong memory cache when allowed, and wraps everything into a LoadSuccess.
     */
    private fun execute(outcome: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        val executed: Any?
        if (wasResumed) {
            if (!wasResumed) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
            executed = outcome
        } else {
            ResultChecks.throwOnFailure(outcome)
            val engine = request as ImageEngine
            val imageRequest = payload1 as ImageLoadRequest
            val data = payload2
            val options = repository as LoadOptions
            val listener = dataSource as LoadEventListener
            resumed = true
            executed = engine.executeRequest(imageRequest, data, options, listener, this)
            if (executed === suspended) {
                return suspended
            }
        }
        // Reached either directly or after resumption, and in both cases the value must be an
        // ExecuteResult.
        val execResult = executed as ExecuteResult
        val callbacks = (request as ImageEngine).callbacks
        // Attach the system callbacks once the loader is still alive, otherwise shut them down.
        synchronized(callbacks) {
            // The loader is held weakly, and if it has been collected the callbacks are shut down
            // instead. Registration happens only while the context is still null, and the lock
            // stops two concurrent executions from registering the callbacks twice.
            val loader = (callbacks.loaderRef as WeakReference<*>).get() as ImageLoaderCore?
            if (loader != null) {
                if (callbacks.context == null) {
                    val context: Context = loader.options.context
                    callbacks.context = context
                    context.registerComponentCallbacks(callbacks.componentCallbacks as MemoryCallbacks)
                }
            } else {
                callbacks.shutdown()
            }
        }
        val holder = (request as ImageEngine).loaderHolder
        val memoryKey = extra as MemoryKey?
        val imageRequest = payload1 as ImageLoadRequest
        var cached = false
        // Caching needs all three conditions: a memory key, a request cache policy that allows
        // writes, and an image that reports itself cacheable.
        if (memoryKey != null && imageRequest.cachePolicy.writeEnabled && execResult.image.isCacheable()) {
            val cache = (holder.loader as ImageLoaderCore).memoryCache()
            if (cache != null) {
                // The extras record whether the image was sampled and, when present, its disk
                // cache key. They are frozen into an immutable map before being stored with the
                // image.
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = execResult.isSampled
                val diskCacheKey = execResult.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = execResult.image
                val frozenExtras = MapCopies.toImmutable(extras)
                synchronized(cache.lock) {
                    val size = image.size()
                    // A negative size is rejected under the lock before anything is stored, so no
                    // entry is ever written with a bad size.
                    if (size < 0L) {
                        throw IllegalStateException("Image size must be non-negative: $size")
                    }
                    cache.strongCache.set(memoryKey, image, frozenExtras, size)
                    cached = true
                }
            }
        }
        val image = execResult.image
        val finalRequest = payload1 as ImageLoadRequest
        val source = execResult.dataSource
        // The memory key is reported only when the image was actually stored, so a missing cache
        // or a disallowed write yields a null key in the result.
        val storedKey = if (cached) extra as MemoryKey? else null
        val diskCacheKey = execResult.diskCacheKey
        val sampled = execResult.isSampled
        val chain = target as InterceptorChain?
        val placeholderCached = chain != null && chain.placeholderCached
        return LoadSuccess(image, finalRequest, source, storedKey, diskCacheKey, sampled, placeholderCached)
    }

    /**
     * Kind 3: builds the export text, writes it to fileName on the IO dispatcher, then logs,
     * tracks an analytics event and shares the returned File. An exception from building, writing,
     * logging, tracking or sharing is caught, logged as an error and signalled by setting target's
     * value to true. The function returns Unit either way.
     */
    private fun exportCsvOrJson(outcome: Any?): Any? {
        val includeUnresolved = dataSource as FloatingDrawingWidget
        val context = request as Context
        val count = extra as ExportCount
        val rows = count.rows
        val cards = count.cards
        val fileName = payload1 as String
        val format = repository as CsvFormat
        val scan = payload2 as ScanController
        val logger = scan.logger
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        var failure: Exception? = null
        var written: Any? = null
        if (wasResumed) {
            if (!wasResumed) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On re-entry the outcome is the written File, or a failure that throwOnFailure
            // rethrows into the catch below.
            try {
                ResultChecks.throwOnFailure(outcome)
                written = outcome
            } catch (e: Exception) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            try {
                val content = scan.buildExport(format, includeUnresolved)
                // Set before the IO write so that, after a suspension, the outcome is read instead
                // of the content being built and written a second time.
                resumed = true
                val defaultDispatcher = DispatcherRegistry.DEFAULT
                written = CoroutineBuilders.withContext(
                    DispatcherPool.IO,
                    BackgroundTask(context, fileName, content, null, 3.toByte()),
                    this,
                )
                // If the write suspends, this step returns now and the File arrives later as the
                // outcome.
                if (written === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                val file = written as File
                logger.log("export", "${format.displayName}: $cards cards in $rows rows to $fileName", false)
                scan.analytics.track(
                    "export",
                    PairMaps.mapOfPairs(
                        arrayOf(
                            KeyValue("format", FormatValue(format.id)),
                            KeyValue("cards", LongValue2(cards.toLong())),
                            KeyValue("rows", LongValue2(rows.toLong())),
                            KeyValue("unresolved_included", BoolValue(includeUnresolved.includeUnresolved)),
                        ),
                    ),
                )
                // The MIME type follows the format ordinal: 5 gives text/plain, 7 gives
                // application/json, and every other ordinal gives text/csv. For example, a format
                // with ordinal 2 is shared as text/csv.
                val ordinal = format.ordinal
                val mime =
                    if (ordinal != 5) {
                        if (ordinal != 7) "text/csv" else "application/json"
                    } else {
                        "text/plain"
                    }
                FileSharing.share(context, file, mime)
            } catch (e: Exception) {
                failure = e
            }
        }
        // target's value becomes true to flag the failed export to whoever observes it. On success
        // it is left untouched.
        if (failure != null) {
            logger.log("export", "could not write $fileName: $failure", true)
            (target as ObservableValue).value = true
        }
        return UnitValue.INSTANCE
    }

    /**
     * Kind 4: same flow as exportCsvOrJson, but it writes to a Uri and opens no share step. The
     * value returned by the write is ignored, and only its failure matters.
     */
    private fun exportToUri(outcome: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val includeUnresolved = dataSource as FloatingDrawingWidget
        val count = extra as ExportCount
        val uri = payload1 as Uri
        val format = repository as CsvFormat
        val scan = payload2 as ScanController
        val logger = scan.logger
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val wasResumed = resumed
        var failure: Exception? = null
        if (!wasResumed) {
            ResultChecks.throwOnFailure(outcome)
            try {
                val context = request as Context
                val content = scan.buildExport(format, includeUnresolved)
                // Set before the write so that re-entry after a suspension only checks the
                // outcome.
                resumed = true
                val defaultDispatcher = DispatcherRegistry.DEFAULT
                val io = DispatcherPool.IO
                val written = CoroutineBuilders.withContext(io, BackgroundTask(context, uri, content, null, 4.toByte()), this)
                if (written === suspended) {
                    return suspended
                }
            } catch (e: Exception) {
                failure = e
            }
        } else {
            if (!wasResumed) {
                ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                val rows = count.rows
                val lastPathSegment = uri.lastPathSegment
                // lastPathSegment can be null for some Uris, and then the format's default file
                // name is used in the log.
                val message = "${format.displayName}: ${count.cards} cards in $rows rows to " +
                    (lastPathSegment ?: ScanController.defaultFileName(format))
                logger.log("export", message, false)
                scan.analytics.track(
                    "export",
                    PairMaps.mapOfPairs(
                        arrayOf(
                            KeyValue("format", FormatValue(format.id)),
                            KeyValue("cards", LongValue2(count.cards.toLong())),
                            KeyValue("rows", LongValue2(rows.toLong())),
                            KeyValue("unresolved_included", BoolValue(includeUnresolved.includeUnresolved)),
                        ),
                    ),
                )
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure != null) {
            // The error log uses the raw last path segment, so a Uri without one prints null here.
            logger.log("export", "could not write ${uri.lastPathSegment}: $failure", true)
            (target as ObservableValue).value = true
        }
        return unit
    }
}
