/*
 * Runs nine unrelated coroutine bodies in one continuation class, picked by stepKind: starting a
 * text-input session, encoding a scanned image and handing it to the main dispatcher, loading a
 * scan result once, collecting a snapshot-backed flow, bringing the cursor into view, running an
 * input task, running a recomposer, detecting gestures, and feeding drag deltas into nested
 * scrolling. invoke asks create for a fresh instance that copies the captured slots and, for some
 * kinds, puts the receiver into stateA, then starts it through invokeSuspend. Each branch of
 * invokeSuspend uses the resumed flag to tell a first start (false) from a resumption (true).
 * Before a suspending call the flag is set and any needed locals are parked in stateA or stateB.
 * The five state slots mean different things per kind, so the constructor, the casts in create and
 * the casts in invokeSuspend must agree for each kind.
 */
package unnamed

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The 2 passed to the base constructor matches the two parameters that invoke takes: the receiver
 * and the completion.
 */
class ContinuationStep : SuspendLambdaBase, BinaryFunction {

    // Selects which of the merged suspend lambdas this instance runs.
    @JvmField val stepKind: Byte
    /**
     * False on a fresh instance; every branch sets it just before its suspending call, so the next
     * invokeSuspend takes the resumption path instead of starting the work again.
     */
    @JvmField var resumed: Boolean = false

    /**
     * Holds the receiver that create assigns for kinds 0, 1, 6, 7 and the other kind, or a
     * captured value for kinds 3, 4 and 5; kinds 2, 6 and the other kind also overwrite it to
     * carry a value across a suspension.
     */
    @JvmField var stateA: Any? = null
    /**
     * Mutable because kinds 6 and the other kind store their observer handle or delta reference
     * here before suspending.
     */
    @JvmField var stateB: Any? = null
    /**
     * stateC to stateE are fixed captures; no branch writes them after construction.
     */
    @JvmField val stateC: Any?
    @JvmField val stateD: Any?
    @JvmField val stateE: Any?

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, completion: Continuation?, kind: Byte)
        : super(2, completion) {
        // Kinds 3, 4 and 5 use this constructor, so their stateA comes from the captured value and
        // create's value argument is ignored for them.
        stepKind = kind
        stateA = a
        stateB = b
        stateC = c
        stateD = d
        stateE = e
    }

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation?, kind: Byte)
        : super(2, completion) {
        // Shifts every argument one slot right, so stateA stays null until create assigns the
        // receiver (kinds 0, 1, 7) or the body parks a value there (kind 2).
        stepKind = kind
        stateB = a
        stateC = b
        stateD = c
        stateE = d
    }

    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation?, kind: Byte)
        : super(2, completion) {
        // Only stateC to stateE are filled; stateA and stateB start null and are set later by
        // create or by the body (kinds 6 and the other kind).
        stepKind = kind
        stateC = a
        stateD = b
        stateE = c
    }

    /**
     * Builds a new instance of the same kind from this instance's captures, so each invoke starts
     * with resumed false and untouched parking slots.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return when (stepKind) {
            0.toByte() -> ContinuationStep(
                stateB as TextInputSession?, stateC as SingleArgFunction?, stateD as TextInputServiceAdapter?,
                stateE as TextInputNode?, completion, 0
            ).apply {
                stateA = value
            }
            1.toByte() -> ContinuationStep(
                stateB as ImageInput?, stateC as ScanController?, stateD as RecognitionEvent?,
                stateE as CardOutline?, completion, 1
            ).apply {
                stateA = value
            }
            // No receiver is stored for kind 2; its stateA is free for the body to use as storage.
            2.toByte() -> ContinuationStep(
                stateB as ScanController?, stateC as ItemViewModel?, stateD as ab2?,
                stateE as ab2?, completion, 2
            )
            3.toByte() -> ContinuationStep(
                stateA as FieldState?, stateB as MutableState?, stateC as InputService?,
                stateD as ImeConfig?, stateE as TextFieldSelectionManager?, completion, 3
            )
            4.toByte() -> ContinuationStep(
                stateA as BringIntoViewRequester?, stateB as ScrollKeys?, stateC as FieldState?,
                stateD as TextLayoutResultProxy?, stateE as OffsetMapping?, completion, 4
            )
            5.toByte() -> ContinuationStep(
                stateA as InputSource?, stateB as InputConfiguration?, stateC as InputHandler?,
                stateD as InputCallbacks?, stateE as InputListener?, completion, 5
            )
            6.toByte() -> ContinuationStep(
                stateC as Recomposer?, stateD as RecompositionBlock?, stateE as rc?, completion, 6
            ).apply {
                stateA = value
            }
            7.toByte() -> ContinuationStep(
                stateB as Renderer3?, stateC as DragObserver?, stateD as GestureState?,
                stateE as PointerHandler?, completion, 7
            ).apply {
                stateA = value
            }
            else -> ContinuationStep(
                stateC as DragScrollLogic?, stateD as ScrollingLogic?, stateE as ObjectRef?, completion, 8
            ).apply {
                stateA = value
            }
        }
    }

    /**
     * Casts the receiver to CoroutineScope for kinds 0 to 7 and to NestedScrollScope otherwise,
     * then starts the new instance with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (stepKind) {
            0.toByte() -> {
                (create(p1 as CoroutineScope?, p2 as Continuation) as ContinuationStep).invokeSuspend(unit)
                // Kind 0's body either returns the suspension marker or throws, so reporting
                // COROUTINE_SUSPENDED here matches every normal exit of that body.
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1.toByte(), 2.toByte(), 3.toByte(), 4.toByte(), 5.toByte(), 6.toByte(), 7.toByte() ->
                (create(p1 as CoroutineScope?, p2 as Continuation) as ContinuationStep).invokeSuspend(unit)
            else -> (create(p1 as NestedScrollScope?, p2 as Continuation) as ContinuationStep)
                .invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (stepKind) {
            0.toByte() -> {
                // The adapter's currentRequest is published before the session starts and cleared
                // on every path that reaches the end of this branch.
                val adapter = stateD as TextInputServiceAdapter
                val session = stateB as TextInputSession
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val failure: Throwable = if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption a throwable is always produced, from the check or from the
                    // explicit throw, and kept so currentRequest can be cleared before it
                    // propagates.
                    try {
                        Preconditions.check(result)
                        // The session call never completes normally.
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    Preconditions.check(result)
                    val scope = stateA as CoroutineScope
                    val view = session.view
                    val inputTracker = InputTracker(view)
                    // The request combines the session's view, a position provider over the node
                    // in stateE, and the same tracker the handwriting coroutine receives.
                    val request = TextInputRequest(session.view, NodePositionProvider(stateE as TextInputNode), inputTracker)
                    // The handwriting coroutine is launched as a child of the receiver scope only
                    // when support is reported.
                    if (HandwritingSupport.isSupported) {
                        CoroutineBuilders.launch(scope, null, null, InputSessionLambda(adapter, inputTracker, null, 0), 3)
                    }
                    // The optional initializer may configure the request before it becomes visible
                    // through the adapter.
                    val initializer = stateC as SingleArgFunction?
                    if (initializer != null) {
                        initializer.invoke(request)
                    }
                    adapter.currentRequest = request
                    try {
                        // The flag is set before startInputMethod so that a later resume of this
                        // continuation takes the resumption path; a synchronous throw is caught
                        // and treated like a resumed failure.
                        resumed = true
                        session.startInputMethod(request, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Runs both after a synchronous failure of startInputMethod and after any
                // resumption.
                adapter.currentRequest = null
                throw failure
            }
            1.toByte() -> {
                // Encodes the frame twice, at full size with JPEG quality 90 and as a 96 by 134
                // thumbnail with quality 85, then runs ScanJob on the main dispatcher with
                // whichever encodings succeeded.
                val controller = stateC as ScanController
                val input = stateB as ImageInput
                val scope = stateA as CoroutineScope
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed

                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.check(result)
                } else {
                    Preconditions.check(result)
                    // Failures are wrapped in ResultFailure, so a failed encode yields a null
                    // array instead of ending the coroutine.
                    val jpegResult: Any = try {
                        // For ARGB_8888, copyPixelsFromBuffer needs at least width times height
                        // times four bytes, for example 1,228,800 for 640 by 480, and throws
                        // otherwise; that throw lands in the catch.
                        val bitmap = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(input.bytes))
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        // The bitmap is recycled once compressed; the stream already holds the
                        // encoded bytes.
                        bitmap.recycle()
                        stream.toByteArray()
                    } catch (t: Throwable) {
                        ResultFailure(t)
                    }
                    val jpegFailure = Results.exceptionOrNull(jpegResult)
                    if (jpegFailure != null) {
                        // Only the full-size failure is logged; a thumbnail failure just leaves
                        // its array null.
                        controller.logger.log("capture", "scan image not encoded: $jpegFailure", true)
                    }
                    val jpegFinal = (if (jpegResult is ResultFailure) null else jpegResult) as ByteArray?

                    val thumbnailResult: Any = try {
                        val pixels = input.bytes
                        // Downscales the whole frame to the 96 by 134 thumbnail size before
                        // clamping.
                        val processed = ColorConversion.downscaleArea(input.width, input.height, pixels, 96, 134)
                        ColorConversion.clampToByte(processed)
                        val length = processed.size
                        val rgba = ByteArray(length)
                        for (index in 0 until length) {
                            // Each value is truncated to Int and then keeps its low eight bits, so
                            // 200 is stored as the signed byte -56, which the bitmap reads back as
                            // 200.
                            rgba[index] = processed[index].toInt().toByte()
                        }
                        // 96 x 134 pixels, four bytes each
                        if (length != 51456) {
                            // The length is checked before a bitmap exists, so a mismatch leaves
                            // nothing to recycle.
                            throw IllegalArgumentException("RGBA buffer size mismatch")
                        }
                        val bitmap = Bitmap.createBitmap(96, 134, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgba))
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
                        bitmap.recycle()
                        stream.toByteArray()
                    } catch (t: Throwable) {
                        ResultFailure(t)
                    }
                    val thumbnailFinal = (if (thumbnailResult is ResultFailure) null else thumbnailResult) as ByteArray?

                    val mainDispatcher = MainDispatcherHolder.main
                    // Both byte arrays may be null here; ScanJob gets them together with the
                    // controller, the recognition event and the card outline.
                    val nextStep = ScanJob(
                        controller, stateD as RecognitionEvent, jpegFinal, thumbnailFinal, stateE as CardOutline, null, 0
                    )
                    // The scope is no longer needed, so the slot is cleared before suspending; on
                    // resumption this branch only checks the result.
                    stateA = null
                    resumed = true
                    // If withContext completes without suspending, execution falls through and
                    // returns Unit right away.
                    if (CoroutineBuilders.withContext(mainDispatcher, nextStep, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            2.toByte() -> {
                // Loads a scan result only when the flag in stateD's value is false and the target
                // in stateE still has a null value. For example, if the target already holds a
                // value, nothing is loaded and Unit is returned.
                var state = stateE as ab2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The target was parked in stateA before suspending, because locals are lost
                    // across a suspension.
                    state = stateA as ab2
                    Preconditions.check(result)
                    state.value = result
                } else {
                    Preconditions.check(result)
                    if (!((stateD as ab2).value as Boolean) && state.value == null) {
                        val loader = ScanResultLoader.INSTANCE
                        val controller = stateB as ScanController
                        val parameters = stateC as ItemViewModel
                        stateA = state
                        resumed = true
                        // The loaded value is written into the target either here (no suspension)
                        // or on resumption from result.
                        val loaded = loader.load(controller, parameters, true, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        state.value = loaded
                    }
                }
                return UnitValue.INSTANCE
            }
            3.toByte() -> {
                // Collects a flow driven by reads of the MutableState in stateB into a
                // LayoutCollector. TextFieldStates.release then runs for the field state on
                // completion or failure, and any failure is rethrown after the release.
                val textFieldState = stateA as FieldState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val failure: Throwable? = if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Preconditions.check(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    Preconditions.check(result)
                    try {
                        val state = stateB as MutableState
                        // The chain is: a reader lambda over the state, wrapped in a suspend
                        // block, wrapped in a LambdaFlow, so the collector sees values produced by
                        // those reads.
                        val reader = StateReadLambda(state, 8)
                        val snapshotBlock = ItemsSuspendLambda(reader, null)
                        val flow = LambdaFlow(snapshotBlock, 2)
                        val collector = LayoutCollector(
                            textFieldState, stateC as InputService, stateD as ImeConfig, stateE as TextFieldSelectionManager, 1
                        )
                        // The flag is set before collect, so a resumed collect reaches the release
                        // below through the resumption path.
                        resumed = true
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Skipped only when collect suspends; the early return leaves release to the
                // resumption.
                TextFieldStates.release(textFieldState)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.INSTANCE
            }
            4.toByte() -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.check(result)
                } else {
                    Preconditions.check(result)
                    val requester = stateA as BringIntoViewRequester
                    val value = stateB as ScrollKeys
                    val textDelegate = (stateC as FieldState).textDelegate
                    val layoutResult = (stateD as TextLayoutResultProxy).value
                    val offsetMapping = stateE as OffsetMapping
                    resumed = true
                    // Takes the larger end of the selection and maps it through the offset mapping
                    // to the offset used in the layout.
                    var offset = TextRanges.max(value.selection)
                    offset = offsetMapping.mapOffset(offset)
                    val bounds: FloatRect
                    // Example: for text of length 5, offset 3 boxes character 3, offset 5 steps
                    // back to 4 and boxes the last character, and empty text with offset 0 gets a
                    // one-pixel-wide rectangle as tall as a default-style line.
                    if (offset < layoutResult.layoutInput.text.text.length) {
                        bounds = layoutResult.getBoundingBox(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layoutResult.getBoundingBox(offset)
                    } else {
                        val size = TextSizes.computeSizeForDefaultText(
                            textDelegate.style, textDelegate.density, textDelegate.fontFamilyResolver
                        )
                        // The height sits in the low 32 bits of the packed size.
                        bounds = FloatRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = requester.bringIntoView(bounds, this)
                    // The condition reduces to whether bringIntoView returned the suspension
                    // marker.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5.toByte() -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                val outcome: Any?
                if (wasResumed) {
                    if (wasResumed) {
                        Preconditions.check(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Preconditions.check(result)
                    val source = stateA as InputSource
                    // The source is passed twice, and the last argument is true exactly when
                    // stateE holds a listener.
                    val task = InputTask(
                        source, (stateB as InputConfiguration).settings.mode, 0, source,
                        stateC as InputHandler, stateD as InputCallbacks, (stateE as InputListener?) != null
                    )
                    resumed = true
                    val taskResult = task.run(this)
                    // On the first run the task's own result is returned; on resumption the
                    // resumed value becomes the result of the coroutine.
                    outcome = if (taskResult === suspended) suspended else taskResult
                }
                return outcome
            }
            6.toByte() -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Registers this coroutine's job as the recomposer's single runner, installs a
                // global apply observer and joins the running-recomposers set. It then invalidates
                // every composition scope and runs the recompose block. releaseRunner undoes the
                // registration on normal completion, on a synchronous failure and on a failed
                // resumption.
                val wasResumed = resumed

                // Detaches the runner job and unregisters the recomposer again.
                fun releaseRunner(runnerJob: Job, observerHandle: ObserverHandle) {
                    observerHandle.dispose()
                    val recomposer = stateC as Recomposer
                    synchronized(recomposer.stateLock) {
                        if (recomposer.runnerJob === runnerJob) {
                            recomposer.runnerJob = null
                        }
                        if (recomposer.deriveStateLocked() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val info = (stateC as Recomposer).recomposerInfo
                    // Retries until remove returns the same set (the info was already absent) or
                    // compareAndSet wins; a concurrent change makes compareAndSet fail and forces
                    // a re-read.
                    do {
                        val running = Recomposer.runningRecomposers
                        val current = running.value as PersistentSet
                        val updated = current.remove(info)
                    } while (current !== updated && !running.compareAndSet(current, updated))
                }

                val job: Job
                val handle: ObserverHandle
                if (!wasResumed) {
                    Preconditions.check(result)
                    // The job of the receiver scope is the identity stored as runnerJob and
                    // compared again in releaseRunner.
                    job = Jobs.getJob((stateA as CoroutineScope).coroutineContext)
                    val recomposer = stateC as Recomposer
                    synchronized(recomposer.stateLock) {
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // A state ordered at or below ShuttingDown rejects the start, just as a
                        // recorded close cause does above.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // Only one runner job may be registered at a time.
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        if (recomposer.deriveStateLocked() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = LambdaDispatcher(stateC as Recomposer, 26)
                    // The global snapshot is advanced before the observer is added to the apply
                    // observers.
                    GlobalSnapshots.advanceGlobalSnapshot(GlobalSnapshots.emptyLambda)
                    synchronized(GlobalSnapshots.lock) {
                        GlobalSnapshots.applyObservers = ListOps.plus(GlobalSnapshots.applyObservers, observer)
                    }
                    handle = ObserverHandle(observer, 10)
                    val info = (stateC as Recomposer).recomposerInfo
                    // Same retry loop as in releaseRunner, adding instead of removing; adding an
                    // existing member returns the same set and ends the loop.
                    do {
                        val running = Recomposer.runningRecomposers
                        val current = running.value as PersistentSet
                        val updated = current.add(info)
                    } while (current !== updated && !running.compareAndSet(current, updated))

                    // Any throw while invalidating or starting the block releases the runner
                    // before it propagates.
                    val outcome = try {
                        val target = stateC as Recomposer
                        val compositions = synchronized(target.stateLock) {
                            target.knownCompositionsLocked()
                        }
                        val size = compositions.size
                        // Everything may have changed while nothing was observing, so invalidate all scopes.
                        for (index in 0 until size) {
                            for (slot in (compositions[index] as CompositionRef).slotTable.slots) {
                                // Only slots holding a RecomposeScope with an owner are
                                // invalidated; other slot contents are skipped.
                                val scope = if (slot is RecomposeScope) slot else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = RecomposeBlockLambda(stateD as RecompositionBlock, stateE as rc, null, 22)
                        // The job and handle are parked so the resumption path can pass them to
                        // releaseRunner.
                        stateA = job
                        stateB = handle
                        resumed = true
                        CoroutineScopes.coroutineScope(block, this)
                    } catch (e: Throwable) {
                        releaseRunner(job, handle)
                        throw e
                    }
                    // On suspension the release is deferred to the resumption path.
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = stateB as ObserverHandle
                    job = stateA as Job
                    try {
                        // A failed check on resumption still releases the runner before
                        // rethrowing.
                        Preconditions.check(result)
                    } catch (e: Throwable) {
                        releaseRunner(job, handle)
                        throw e
                    }
                }
                releaseRunner(job, handle)
                return UnitValue.INSTANCE
            }
            7.toByte() -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Preconditions.check(result)
                } else {
                    Preconditions.check(result)
                    val scope = stateA as CoroutineScope
                    val pointerScope = stateB as Renderer3
                    // The gesture lambda captures the receiver scope, the drag observer, the
                    // gesture state and the pointer handler, and Gestures.detect runs it within
                    // the pointer scope from stateB.
                    val gesture = GestureLambda(
                        scope, stateC as DragObserver, stateD as GestureState, stateE as PointerHandler, null, 2
                    )
                    resumed = true
                    if (Gestures.detect(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Scrolls by the current drag delta, then repeatedly receives the next event from
                // the channel and scrolls again until an event marked isLast has been applied;
                // deltaRef always holds the event being applied.
                val logic = stateD as ScrollingLogic
                val deltaRef = stateE as ObjectRef
                val dragLogic = stateC as DragScrollLogic
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasResumed = resumed
                var received: Any?
                var targetRef: ObjectRef
                val scope: NestedScrollScope
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    targetRef = stateB as ObjectRef
                    scope = stateA as NestedScrollScope
                    Preconditions.check(result)
                    received = result
                } else {
                    Preconditions.check(result)
                    scope = stateA as NestedScrollScope
                    // The delta is converted to a float, reversed if needed, oriented, turned back
                    // into an offset and passed to scrollBy; the consumed amount is reported to
                    // the scrolling logic.
                    val delta = logic.reverseIfNeeded(logic.toFloat((deltaRef.element as DragDelta).delta))
                    val scrollLogic = dragLogic.scrollingLogic
                    scrollLogic.reportConsumed(
                        scrollLogic.toFloat(scope.scrollBy(scrollLogic.toOffset(scrollLogic.applyOrientation(delta)), 1))
                    )
                    // A single last event ends the drag without touching the channel.
                    if ((deltaRef.element as DragDelta).isLast) {
                        return UnitValue.INSTANCE
                    }
                    val channel = dragLogic.channel
                    stateA = scope
                    stateB = deltaRef
                    resumed = true
                    // The scope and deltaRef are parked before receiving, because the receive may
                    // suspend and locals do not survive.
                    received = CoroutineScopes.coroutineScope(ChannelReceiveLambda(channel, null, 28), this)
                    if (received === suspended) {
                        return suspended
                    }
                    targetRef = deltaRef
                }
                while (true) {
                    // targetRef is always deltaRef here, so the received event replaces the
                    // current one.
                    targetRef.element = received
                    val event = deltaRef.element as DragDelta
                    val tracker = dragLogic.velocityTracker
                    val time = event.timeMillis
                    val position = event.delta
                    // Packed offset: x in the high 32 bits, y in the low 32 bits.
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((position shr 32).toInt()))
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // At most one extra queued event is taken; when present it also adds a
                    // velocity point and is merged, so two events scroll in a single step.
                    val pending = DragScrollLogic.nextEvent(dragLogic.channel)
                    if (pending != null) {
                        val pendingTracker = dragLogic.velocityTracker
                        val pendingTime = pending.timeMillis
                        val pendingPosition = pending.delta
                        (pendingTracker.xTracker as AxisVelocityTracker)
                            .addDataPoint(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
                        (pendingTracker.yTracker as AxisVelocityTracker)
                            .addDataPoint(pendingTime, Float.fromBits((pendingPosition and 0xffffffffL).toInt()))
                        deltaRef.element = (deltaRef.element as DragDelta).merge(pending)
                    }
                    val delta = logic.reverseIfNeeded(logic.toFloat((deltaRef.element as DragDelta).delta))
                    val scrollLogic = dragLogic.scrollingLogic
                    scrollLogic.reportConsumed(
                        scrollLogic.toFloat(scope.scrollBy(scrollLogic.toOffset(scrollLogic.applyOrientation(delta)), 1))
                    )
                    // After the merge, the combined event's isLast flag decides whether the drag
                    // has ended.
                    if ((deltaRef.element as DragDelta).isLast) {
                        return UnitValue.INSTANCE
                    }
                    val channel = dragLogic.channel
                    stateA = scope
                    stateB = deltaRef
                    resumed = true
                    received = CoroutineScopes.coroutineScope(ChannelReceiveLambda(channel, null, 28), this)
                    // A suspended receive leaves the loop; the resumption enters the top branch
                    // with the scope and reference from stateA and stateB and continues the same
                    // loop.
                    if (received === suspended) {
                        break
                    }
                    targetRef = deltaRef
                }
                return suspended
            }
        }
    }
}
