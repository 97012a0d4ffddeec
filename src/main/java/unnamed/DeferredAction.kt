/*
 * Bundles several small unrelated jobs behind one no-argument function object. Four untyped slots
 * hold the captured values, and the action byte picks which job invoke runs and how it casts each
 * slot. Codes 0 to 10 each have their own branch, and any other code runs the last branch. Codes
 * 1, 2 and 7 return a built object, and the rest return Unit after calling into camera, scan, zoom
 * or counter objects. Slot order matters: the two secondary constructors store their arguments in
 * a fixed order that branches 9 and 10 read back.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import com.google.ai.edge.litert.TensorBuffer
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several small actions, picked by [action], on the four captured values.
class DeferredAction(
    @JvmField val t1: Any?,
    @JvmField val t2: Any?,
    @JvmField val t3: Any?,
    @JvmField val t4: Any?,
    @JvmField val action: Byte,
) : () -> Any? {
    /**
     * For action 10 the slots become scan, onFinish, item, onDone. So the callback sits in t2 and
     * the item in t3, which is where branch 10 looks for them.
     */
    constructor(scan: ScanController, item: ItemViewModel, onFinish: () -> Unit, onDone: (String) -> Unit) : this(
        scan,
        onFinish,
        item,
        onDone,
        10.toByte(),
    )

    /**
     * For action 9 the slots become scan, onFinish, itemKey, item. Branch 9 reads t2 as the
     * callback, t3 as the key and t4 as the item.
     */
    constructor(scan: ScanController, itemKey: String, item: ItemViewModel, onFinish: () -> Unit) : this(
        scan,
        onFinish,
        itemKey,
        item,
        9.toByte(),
    )

    /**
     * Casts happen only when invoke runs. A slot of the wrong type surfaces then as a
     * ClassCastException, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The value of this when is the return value: the adapter for 1, the CameraPipe for 2, a
        // LoadedModel for 7 and Unit for every other code.
        return when (action) {
            0.toByte() -> {
                (t1 as Dispatcher).dispatch(t2 as () -> Unit, t3 as DispatchTarget, t4 as DispatchOptions)
                Unit
            }

            1.toByte() -> {
                val appContext = t1 as Context
                val cameraThreadConfig = t2 as CameraThreadConfig
                val component = t3 as CameraPipeComponent
                val debugDataStores = t4 as ValuePair<*, *>

                // The trace section and the start time are both taken before the component's
                // values are read, so the logged time covers reading them and building the
                // adapter.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startCreateTime = SystemClock.elapsedRealtimeNanos()
                val cameraInternal = (component.lazyCameraPipe as LazyValue).value as CameraPipe
                val threadConfig = component.threadConfig as CameraThreadConfig
                val cameraTimeSource = component.cameraTimeSource as CameraTimeSource
                val cameraPipeBuilder = CameraPipeBuilder().apply {
                    this.context = appContext
                    this.cameraThreadConfig = cameraThreadConfig
                    this.cameraInternal = cameraInternal
                    this.debugDataStores = debugDataStores
                    this.threadConfig = threadConfig
                    this.cameraTimeSource = cameraTimeSource
                }
                val cameraFactoryAdapter = CameraFactoryAdapter(cameraPipeBuilder)
                // Level 3 is Log.DEBUG. Elapsed nanoseconds are divided by 1E06 and printed with
                // three decimals, so 2,345,678 ns logs as "2.346 ms". The null Locale means the
                // number gets no localization.
                if (DebugLog.isLoggable(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in " + String.format(
                            null as Locale?,
                            "%.3f ms",
                            (SystemClock.elapsedRealtimeNanos() - startCreateTime) / 1E06,
                        )
                    )
                }

                // End of the "CameraFactoryAdapter#appComponent" trace section.
                Trace.endSection()
                cameraFactoryAdapter
            }

            2.toByte() -> {
                val setup = t1 as CameraPipeSetup
                val context = t2 as Context
                val cameraThreadConfig = t3 as CameraThreadConfig
                val callbacks = t4 as CameraPipeCallbacks

                val cameraPipe: CameraPipe
                // The finally ends the trace section even when building the pipe throws, and that
                // exception still reaches the caller.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val startCreateTime = SystemClock.elapsedRealtimeNanos()
                    val appContext = ContextResolver.resolve(context)
                    val executor = cameraThreadConfig.cameraExecutor
                    val executorThreads = ExecutorThreads(executor)
                    val threadSpec = CameraThreadConfig(executorThreads, 119)
                    val interop = setup.interop
                    // The setup's interop pair is split: its first value becomes the interop
                    // config, and its second value is passed on together with the callbacks.
                    val interopConfig = interop.first as InteropConfig
                    val interopPair = interop.second as ValuePair<*, *>
                    val cameraInterop = CameraInterop(interopConfig, interopPair, callbacks)
                    cameraPipe = CameraPipes.create(CameraPipeConfig(appContext, threadSpec, cameraInterop))
                    if (DebugLog.isLoggable(3, "CXCP")) {
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in " + String.format(
                                null as Locale?,
                                "%.3f ms",
                                (SystemClock.elapsedRealtimeNanos() - startCreateTime) / 1E06,
                            )
                        )
                    }
                } finally {
                    Trace.endSection()
                }
                cameraPipe
            }

            3.toByte() -> {
                val context = t1 as Context
                val scan = t2 as ScanController
                val activity = t3 as Activity?
                val launcher = t4 as PermissionLauncher

                // A result of 0 is PackageManager.PERMISSION_GRANTED. Only in that case is the
                // controller told, and no request or settings screen is shown.
                if (Permissions.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    scan.onPermissionChanged(true, false)
                } else {
                    // With a null activity no rationale check can run, so control goes straight to
                    // opening the settings screen below.
                    var showRationale = false
                    if (activity != null) {
                        val sdk = Build.VERSION.SDK_INT
                        // The two constant names always differ, so this condition holds on every
                        // SDK level, and the rationale check runs whenever an activity exists.
                        if (sdk >= 33 || !TextUtils.equals(
                                "android.permission.POST_NOTIFICATIONS",
                                "android.permission.CAMERA",
                            )
                        ) {
                            // API 32 and above, and levels below 31, ask the activity directly. On
                            // API 31 the PackageManager method is tried first, and the activity is
                            // the fallback if reflection fails.
                            showRationale = if (sdk >= 32) {
                                activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                            } else if (sdk == 31) {
                                // On API 31 the check is looked up on PackageManager by reflection.
                                try {
                                    val packageManager = activity.application.packageManager
                                    PackageManager::class.java
                                        .getMethod("shouldShowRequestPermissionRationale", String::class.java)
                                        .invoke(packageManager, "android.permission.CAMERA") as Boolean
                                } catch (e: ReflectiveOperationException) {
                                    activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                                }
                            } else {
                                activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                            }
                        }
                        // When a rationale applies, the permission is requested again through the
                        // launcher, and the early return skips the settings screen.
                        if (showRationale) {
                            launcher.launch("android.permission.CAMERA")
                            return Unit
                        }
                    }
                    // When no rationale applies, the app's details page in system settings is
                    // opened instead. Any throwable from building or starting that intent is
                    // caught and dropped.
                    try {
                        val uri = Uri.fromParts("package", context.packageName, null)
                        context.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri))
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }

            4.toByte() -> {
                val scan = t1 as ScanController
                val itemKey = t2 as String
                val item = t3 as ItemViewModel
                val edit = t4 as FindEdit

                // The update is keyed by itemKey and also passes the item's current name and the
                // edit.
                scan.updateFind(itemKey, item.name, edit)
                Unit
            }

            5.toByte() -> {
                ScanFlows.start(t1 as ScanController, t2 as CoroutineScope, t3 as MutableValue, t4 as ScanSource)
                Unit
            }

            6.toByte() -> {
                val oldZoom = t1 as Float
                val controller = t2 as ZoomController
                val newZoom = t3 as Float
                val converter = t4 as ZoomConverter

                // equals() compares the boxed values, so NaN matches NaN.
                if (!oldZoom.equals(controller.fromValue) || !newZoom.equals(controller.toValue)) {
                    // A new animation is built only when either end differs, so repeated calls
                    // with the same pair leave the current animation alone. Float.equals also
                    // treats 0.0f and -0.0f as different values, so switching between them counts
                    // as a change.
                    controller.fromValue = oldZoom
                    controller.toValue = newZoom
                    val spec = ZoomDefaults.spec
                    controller.animation = ZoomAnimation(converter, spec, oldZoom, newZoom, null)
                    controller.state.running.value = true
                    controller.finished = false
                    controller.dirty = true
                }
                Unit
            }

            7.toByte() -> {
                val entry = t1 as LiteRtImageModel
                val file = t2 as File
                val backend = t3 as Backend
                val signature = t4 as kotlin.Pair<*, *>

                // Only the first input and first output tensor of the signature are used. An empty
                // list fails here, before any environment exists.
                val inputName = ((signature.first as List<*>)[0] as TensorSpec).name
                val outputName = ((signature.second as List<*>)[0] as TensorSpec).name
                val modelName = entry.name
                // If anything fails, the outer catch closes this environment. On success it goes
                // into the returned LoadedModel and stays open.
                val environment = Environment.create()
                try {
                    // A failing accelerator query counts as an empty set, so a GPU or NPU backend
                    // falls back to a single CPU plan.
                    val availableAccelerators: Set<Accelerator> = try {
                        environment.getAvailableAccelerators()
                    } catch (e: Exception) {
                        emptySet()
                    }
                    // Accelerator choices to try in order, ending with the CPU.
                    val plans = when (backend.ordinal) {
                        // Ordinal 3 tries GPU alone, then GPU plus CPU, then CPU. Ordinal 4 tries
                        // NPU plus CPU, then CPU. Any other ordinal uses CPU only. The label of
                        // the plan that succeeds goes into the LoadedModel.
                        3 -> if (availableAccelerators.contains(Accelerator.GPU)) {
                            listOf(
                                AcceleratorPlan(setOf(Accelerator.GPU), "litert-gpu"),
                                AcceleratorPlan(
                                    setOf(Accelerator.GPU, Accelerator.CPU),
                                    "litert-gpu+cpu (not every op on the gpu)",
                                ),
                                AcceleratorPlan(setOf(Accelerator.CPU), "litert-cpu (gpu failed)"),
                            )
                        } else {
                            listOf(AcceleratorPlan(setOf(Accelerator.CPU), "litert-cpu (gpu unavailable)"))
                        }

                        4 -> if (availableAccelerators.contains(Accelerator.NPU)) {
                            listOf(
                                AcceleratorPlan(setOf(Accelerator.NPU, Accelerator.CPU), "litert-npu+cpu"),
                                AcceleratorPlan(setOf(Accelerator.CPU), "litert-cpu (npu failed)"),
                            )
                        } else {
                            listOf(AcceleratorPlan(setOf(Accelerator.CPU), "litert-cpu (npu unavailable)"))
                        }

                        else -> listOf(AcceleratorPlan(setOf(Accelerator.CPU), "litert-cpu"))
                    }

                    // Each failed attempt adds one short reason to failures. lastError keeps the
                    // latest exception so it can become the cause of the final error.
                    val failures = ArrayList<String>()
                    var lastError: Exception? = null
                    for (plan in plans) {
                        val model = try {
                            CompiledModel.create(file.path, CompiledModel.Options(plan.accelerators), environment)
                        } catch (e: Exception) {
                            lastError = e
                            val message = e.message
                            // Only the first element the iterator yields from the message is kept.
                            // A null or empty message adds the text "null" to the reason.
                            val firstLine = if (message != null) {
                                val lines = LineIterator(message)
                                if (lines.hasNext()) lines.next() as String else null
                            } else {
                                null
                            }
                            // setOf keeps insertion order, so the GPU-with-CPU plan is prefixed
                            // "gpu+cpu". A failed compile adds a reason like "gpu+cpu: <message>"
                            // and moves on to the next plan.
                            failures.add(plan.accelerators.joinToString("+") { it.name.lowercase() } + ": " + firstLine)
                            continue
                        }

                        // The buffers start empty, so the cleanup loops below close only buffers
                        // that were actually created before a failure.
                        var inputBuffers: List<TensorBuffer> = emptyList()
                        var outputBuffers: List<TensorBuffer> = emptyList()
                        try {
                            val inputType = model.getInputTensorType(inputName)
                            val outputType = model.getOutputTensorType(outputName)
                            inputBuffers = model.createInputBuffers()
                            outputBuffers = model.createOutputBuffers()

                            // Trial run on a zero-filled input to make sure this choice can execute the model.
                            val dimensions = inputType.layout?.dimensions
                                ?: throw IllegalStateException("input layout unknown")
                            // Dimensions below 1, such as a dynamic -1, count as 1. For example,
                            // [1, 224, 224, 3] gives 150528 floats and [-1, 10] gives 10.
                            var size = 1
                            for (dimension in dimensions) {
                                size *= maxOf(dimension.toInt(), 1)
                            }
                            inputBuffers[0].writeFloat(FloatArray(size))
                            model.run(inputBuffers, outputBuffers)

                            // Fallback is recorded only when an earlier plan failed, e.g.
                            // "<model>: <backend> runs as litert-cpu (gpu failed) — gpu: …;
                            // gpu+cpu: …".
                            if (!failures.isEmpty()) {
                                EventLog.shared.record(
                                    "model",
                                    modelName + ": " + backend.displayName + " runs as " + plan.label +
                                        " \u2014 " + failures.joinToString("; "),
                                    true,
                                )
                            }
                            // A return is not an exception, so the outer catch does not run. The
                            // environment, model and buffers all stay open inside the LoadedModel.
                            return LoadedModel(
                                environment,
                                model,
                                inputBuffers,
                                outputBuffers,
                                inputType,
                                outputType,
                                plan.label,
                            )
                        } catch (e: Exception) {
                            // A failed trial run is recorded with " run: ", which tells it apart
                            // from a compile failure. This attempt's buffers and model are then
                            // closed before the next plan is tried.
                            lastError = e
                            val message = e.message
                            val firstLine = if (message != null) {
                                val lines = LineIterator(message)
                                if (lines.hasNext()) lines.next() as String else null
                            } else {
                                null
                            }
                            failures.add(
                                plan.accelerators.joinToString("+") { it.name.lowercase() } + " run: " + firstLine
                            )
                            for (buffer in inputBuffers) {
                                buffer.close()
                            }
                            for (buffer in outputBuffers) {
                                buffer.close()
                            }
                            model.close()
                        }
                    }
                    // Reached only when every plan failed. The message joins all the reasons with
                    // "; ", and lastError becomes the cause.
                    throw IllegalStateException(
                        modelName + ": LiteRT could not run " + file.name + " (" + failures.joinToString("; ") + ")",
                        lastError,
                    )
                } catch (e: Throwable) {
                    // Catching Throwable releases the environment on any failure, including the
                    // exception thrown just above. The same throwable is then rethrown unchanged.
                    environment.close()
                    throw e
                }
            }

            8.toByte() -> {
                val items = t1 as ClearableList
                val selection = t2 as MutableValue
                val expanded = t3 as MutableValue
                val counter = t4 as IntCounter

                // Clears the selection and the list, sets expanded to false and decrements the
                // counter without going below zero: 3 becomes 2, and 0 stays 0.
                selection.value = null
                items.clear()
                expanded.value = false
                counter.count = maxOf(0, counter.count - 1)
                Unit
            }

            9.toByte() -> {
                val scan = t1 as ScanController
                val itemKey = t3 as String
                val item = t4 as ItemViewModel
                val onFinish = t2 as () -> Unit

                // Removes the find by key and item name, then runs onFinish. Nothing is returned
                // besides Unit.
                scan.removeFind(itemKey, item.name)
                onFinish()
                Unit
            }

            10.toByte() -> {
                val scan = t1 as ScanController
                val item = t3 as ItemViewModel
                val onFinish = t2 as () -> Unit
                val onDone = t4 as (String) -> Unit

                // The name is read once and used for both the rejection and onDone, so both get
                // the same value even if the item changes in between.
                val name = item.name
                scan.rejectReview("scans", name)
                onFinish()
                onDone(name)
                Unit
            }

            else -> {
                // Every action code not matched above lands here, not only 11.
                val scope = t1 as CoroutineScope
                val busy = t2 as MutableValue
                val source = t3 as ScanSource
                val result = t4 as MutableValue

                // The busy flag stops a second job from launching while it is true. It is set to
                // true before the launch, and this branch never clears it.
                if (!(busy.value as Boolean)) {
                    busy.value = true
                    CoroutineBuilders.launch(scope, null, null, ScanSourceJob(source, result, null, 4.toByte()), 3)
                }
                Unit
            }
        }
    }
}
