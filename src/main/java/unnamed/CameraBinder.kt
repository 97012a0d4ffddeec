/*
 * Picks a back camera lens and stream mode for a requested frame rate and raster, binds preview
 * and analysis use cases to a lifecycle, and records the outcome on the shared controller. bind()
 * suspends while the camera provider loads, uses a generation counter to drop superseded calls,
 * and releases the previous binding before choosing a lens. It then settles the raster, the target
 * fps and a frame-rate range, wires the frame analyzer, binds, and finally writes status text and
 * logs. Human-readable notes collect in a list that becomes statusDetail. buildUseCases is called
 * once, and a second time when the range has to travel as Camera2 capture options.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Trace
import android.util.Range
import android.util.Size
import java.util.Locale
import kotlin.Pair
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.guava.await

/**
 * Every result of binding is written into controller, which is shared, mutable state; the other
 * constructor values are only read.
 */
class CameraBinder(
    private val controller: AnalysisCameraController,
    private val request: ConfigRequest,
    private val lifecycleOwner: LifecycleHost,
    private val previewTarget: PreviewTarget?,
) {
    /**
     * Must run in a coroutine; it throws through error() when no lens can be chosen, and
     * exceptions from binding propagate after the trace section is closed.
     */
    suspend fun bind() {
        // Each call bumps the counter, so any call still waiting on the provider sees a newer
        // generation and gives up.
        val generation = controller.requestIdGenerator.incrementAndGet()

        // The provider is loaded once and cached on the controller; later calls skip the await.
        val provider = controller.cameraProvider
            ?: CameraXInitializer.getProviderFuture(controller.appContext).await()
                .also { controller.cameraProvider = it }
        // A newer bind request has started while the provider was loading.
        if (controller.requestIdGenerator.get() != generation) return
        // Because release comes after the stale check, a superseded call returns without touching
        // the newer call's camera state.
        controller.release()

        // Lens listing gets the debuggable flag only when a debug camera id was requested.
        val debuggable = request.debugCameraId != null
        val cameras = AnalysisCameraController.listLenses(provider, debuggable) as ArrayList<LensInfo>
        val requestedFps = request.fps
        val preference = request.lensPreference
        val aspect = request.aspect

        // Logical cameras that can switch between lenses; the one with the highest capability wins.
        val rearLenses = cameras.filter { it.physicalId == null && it.physicalCount >= 2 }
        // Null when no logical camera reports two or more physical lenses; with counts 2 and 3 the
        // one with 3 wins, and ties keep the first in list order.
        val macroLens = rearLenses.maxByOrNull { it.physicalCount }
        // Holds every logical entry, including single-lens ones, unlike rearLenses.
        val logicalRear = ArrayList(cameras.filter { it.physicalId == null })

        // The selection cascade: debuggable override, then Auto, then the lens picked in Settings.
        val choice: Pair<LensInfo, String>? = when {
            request.debugCameraId != null -> {
                val requestedId = request.debugCameraId
                // The override must match a logical entry; physical sub-camera ids never match.
                val override = cameras.firstOrNull {
                    it.physicalId == null && it.cameraId == requestedId
                }
                if (override != null) {
                    override to "camera chosen in Settings (debuggable build): ${override.label}"
                } else {
                    // The automatic choice's own note is dropped and replaced by one naming the
                    // missing id.
                    AnalysisCameraController.chooseLensForFps(
                        macroLens, logicalRear, cameras, requestedFps, aspect,
                    )?.let { (autoLens, _) ->
                        autoLens to "camera $requestedId is not on this device; using the automatic choice, ${autoLens.label}"
                    }
                }
            }

            // The automatic pair is used as is, including whatever note it carries.
            preference == CameraLens.AUTO ->
                AnalysisCameraController.chooseLensForFps(
                    macroLens, logicalRear, cameras, requestedFps, aspect,
                )

            else -> {
                val pinned = when (preference) {
                    // AUTO is already taken by the earlier branch; this arm only keeps the when
                    // exhaustive.
                    CameraLens.AUTO -> null
                    // ALL maps to the camera that can switch among the most physical lenses.
                    CameraLens.ALL -> macroLens
                    CameraLens.WIDE ->
                        AnalysisCameraController.findLensOfKind(logicalRear, cameras, LensKind.WIDE)
                    CameraLens.ULTRA_WIDE ->
                        AnalysisCameraController.findLensOfKind(logicalRear, cameras, LensKind.ULTRA_WIDE)
                    CameraLens.TELEPHOTO ->
                        AnalysisCameraController.findLensOfKind(logicalRear, cameras, LensKind.TELEPHOTO)
                }
                when {
                    pinned != null -> {
                        // Say when the lens cannot reach the requested rate at this aspect.
                        val ceiling = FrameRates.maxFpsAt(pinned.modes, aspect)
                        // Example: 120 fps asked with a ceiling of 60 yields "the most it does is
                        // 60 fps"; the figure shown is never below 30, even when the ceiling is
                        // lower.
                        val miss = if (requestedFps > ceiling) {
                            "; ${requestedFps.toInt()} fps is not offered at ${aspect.label} by this " +
                                "lens, the most it does is ${max(ceiling, 30.0).toInt()} fps, " +
                                "and that is what was taken"
                        } else ""
                        pinned to
                            "lens chosen in Settings: ${pinned.label}$miss"
                    }

                    else -> {
                        // Reached when the chosen kind of lens is absent; a non-empty note from
                        // the automatic choice is appended after ". ".
                        AnalysisCameraController.chooseLensForFps(
                            macroLens, logicalRear, cameras, requestedFps, aspect,
                        )?.let { (named, note) ->
                            named to "this phone has no ${preference.displayName.lowercase(Locale.ROOT)} lens; " +
                                "using the automatic choice, ${named.label}" +
                                (if (note.isNotEmpty()) ". $note" else "")
                        }
                    }
                }
            }
        }

        if (choice == null) {
            // error() throws IllegalStateException, so nothing below runs without a lens.
            error("no back camera")
        }
        val (lens, choiceNote) = choice
        val notes = mutableListOf<String>()
        // Empty notes are skipped so the final "; " join has no blank segments.
        if (choiceNote.isNotEmpty()) notes += choiceNote
        val ranges = lens.modes as List<CameraMode>
        // Fall back to 1080p when the lens does not offer the requested raster but does offer 1080p.
        val effectiveAspect = when {
            // The requested raster wins whenever any mode supports it; when neither it nor 1080p
            // is offered, it is kept without a note.
            ranges.any { it.supports(request.aspect) } -> request.aspect
            ranges.any { it.supports(Raster.HD1080) } -> {
                notes +=
                    "${request.aspect.label} is not offered by ${lens.label}; asked for 1080p"
                Raster.HD1080
            }
            else -> request.aspect
        }
        val mode = request.fps
        // The rate ceiling is measured at the raster actually used, not the one asked for.
        val deviceLimit = FrameRates.maxFpsAt(ranges, effectiveAspect)

        // Above 30 fps, pick a stream mode at this raster that reaches the requested rate,
        // otherwise the fastest one above 30 fps.
        val alternate = if (mode > 30.0) {
            // Indices rather than modes are kept so the chosen mode can be looked up again for
            // expectedFps.
            val inMode = ranges.indices.filter { ranges[it].supports(effectiveAspect) }
            val atRate = inMode.filter { ranges[it].maxFps >= mode }
            // The comparator negates both keys, so the maximum is the slowest mode still reaching
            // the rate, earliest index on ties. Example: 60 asked, modes 0:120, 1:60, 2:60 gives
            // index 1.
            val best = atRate.maxWithOrNull(compareBy<Int>({ -ranges[it].maxFps }, { -it }))
            if (best != null) {
                FocalPick(best, mode)
            } else {
                // Fastest mode at this raster, earliest index on ties; with 120 asked and modes of
                // 60 and 30, the 60 mode is used and fps is capped at 60.
                val fallback = inMode.maxWithOrNull(compareBy<Int>({ ranges[it].maxFps }, { -it }))
                if (fallback != null && ranges[fallback].maxFps > 30.0) {
                    FocalPick(fallback, minOf(mode, ranges[fallback].maxFps))
                } else {
                    null
                }
            }
        } else {
            null
        }

        // Without an alternate, the rate is capped by the device limit, or by 30 when the limit is
        // 0; rounding can yield 0, so the result is raised to at least 1.
        val fps =
            (alternate?.fps ?: minOf(request.fps, if (deviceLimit > 0.0) deviceLimit else 30.0))
                .roundToInt().coerceAtLeast(1)
        // With an alternate, the expected rate is that mode's ceiling, which can exceed the
        // requested fps.
        val expectedFps = if (alternate != null) ranges[alternate.index].maxFps
        else max(deviceLimit, fps.toDouble())

        // Distinct ceilings, fastest first: ceilings 30, 60, 60 become "60 fps", "30 fps".
        controller.lenses = ranges.filter { it.supports(effectiveAspect) }
            .map { it.maxFps }
            .distinct()
            .sorted()
            .reversed()
            .map { String.format(Locale.ROOT, "%.0f fps", it) }

        val ideal = Size(effectiveAspect.width, effectiveAspect.height)
        // var because the Camera2 path below may replace both use cases.
        var (previewUseCase, analysisUseCase) =
            buildUseCases(controller, ideal, previewTarget, effectiveAspect, null)
        // This group is only used to query the ranges supported by this combination; it is never
        // bound.
        val probeGroup = UseCaseGroupBuilder(listOfNotNull(previewUseCase, analysisUseCase)).build()

        // A failed query is logged with the true flag and treated as no session ranges, which
        // sends binding down the Camera2 path.
        val availableRanges: Set<Range<Int>> = try {
            provider.lifecycleImpl.cameraInfoFor(lens.selector).info.supportedFrameRateRanges(probeGroup)
        } catch (error: Exception) {
            controller.logger.log(
                "camera", "supported frame-rate ranges unavailable for ${lens.label}: $error",
                true,
            )
            emptySet()
        }

        // Prefer attaching the frame-rate range through the session; without a list of
        // session ranges, fall back to Camera2 capture options on the use cases.
        val range: Range<Int>?
        val via: String
        val bindGroup: BindSession
        if (availableRanges.isNotEmpty()) {
            // The range is attached to the group itself; when none is close enough, the group is
            // bound without one.
            range = AnalysisCameraController.pickFpsRange(fps, availableRanges) as Range<Int>?
            via = if (range != null) "SessionConfig" else "nothing"
            val builder = UseCaseGroupBuilder(listOfNotNull(previewUseCase, analysisUseCase))
            if (range != null) {
                builder.frameRateRange = range
            }
            bindGroup = builder.build()
        } else {
            // Here the lens's own range list is used, and the use cases are rebuilt so the range
            // is carried as a capture option.
            range = AnalysisCameraController.pickFpsRange(fps, lens.fpsRanges) as Range<Int>?
            via = if (range != null) "Camera2 interop" else "nothing"
            if (range != null) {
                val rebuilt = buildUseCases(controller, ideal, previewTarget, effectiveAspect, range)
                previewUseCase = rebuilt.first
                analysisUseCase = rebuilt.second
            }
            bindGroup = UseCaseGroupBuilder(listOfNotNull(previewUseCase, analysisUseCase)).build()
        }

        // Say what the session delivered rather than asserting it.
        if (range == null) {
            // Example: fps 60 with range [30, 30] reports "pinned at 30 fps"; with [15, 60] the
            // upper bound matches, so the variable-rate note is used.
            notes += "no frame-rate range near $fps fps is offered by ${lens.label}; the rate is left to auto-exposure"
        } else if (range.lower != fps || range.upper != fps) {
            if (range.upper != fps) {
                notes += "$fps fps is not offered with this stream combination; pinned at ${range.upper} fps instead"
            } else {
                notes += "$fps fps is not offered as a fixed rate here; the session runs at [${range.lower}, " +
                    "${range.upper}], and auto-exposure may deliver less"
            }
        }

        val executor = controller.cameraExecutor
        val analyzer = FrameAnalyzer { frame -> controller.onFrame(frame) }
        // The adapter, executor and subscribed analyzer are updated under one lock so they are
        // never seen half-set.
        synchronized(analysisUseCase.analyzerLock) {
            analysisUseCase.analysisAdapter?.setAnalyzer(FrameAnalyzer { frame -> analyzer.analyze(frame) }, executor)
            // Checked before subscribedAnalyzer is assigned below, so the state change and
            // notification only happen when no analyzer was set yet.
            if (analysisUseCase.subscribedAnalyzer == null) {
                analysisUseCase.state = 1
                analysisUseCase.notifyStateChanged()
            }
            analysisUseCase.analyzerExecutor = executor
            analysisUseCase.subscribedAnalyzer = analyzer
        }

        // Bind; this replaces all previous use cases.
        val providerImpl = provider.lifecycleImpl
        // The finally block ends this section even when binding throws.
        Trace.beginSection(TraceNames.truncate("CX:bindToLifecycle-SessionConfig"))
        val camera = try {
            val core = providerImpl.core
            // Operating mode is read under the coordinator lock: 2 in concurrent mode, otherwise
            // 0, and 0 when the core is absent.
            val operatingMode = if (core != null) {
                // A present core without a camera factory means initialization has not finished,
                // so binding stops here.
                val factory = core.cameraFactory ?: throw IllegalStateException("CameraX not initialized yet.")
                val coordinator = factory.coordinator as CameraCoordinator
                synchronized(coordinator.lock) {
                    if (coordinator.concurrentMode) 2 else 0
                }
            } else {
                0
            }
            if (operatingMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first.")
            }
            // The mode is set to 1 right before binding, once concurrent mode has been ruled out.
            providerImpl.setCameraOperatingMode(1)
            LifecycleProviderImpl.bind(providerImpl, lifecycleOwner, lens.selector, bindGroup)
        } finally {
            Trace.endSection()
        }

        // These fields are set only after a successful bind; if bind throws, they keep whatever
        // release left.
        controller.cameraProvider = provider
        controller.useCaseGroup = bindGroup
        controller.camera = camera
        controller.activeLens = lens
        controller.torchEnabled = true
        controller.focusLocked = false
        // Only a fixed range counts as pinned: [60, 60] gives 60.0, while [15, 60] gives 0.0.
        controller.analysisFps =
            if (range != null && range.lower == range.upper) range.upper.toDouble() else 0.0

        // The upright size swaps width and height when the stream is rotated by 90 or 270 degrees.
        val attachment = analysisUseCase.attachedStream()
        if (attachment != null) {
            val spec = attachment.spec as StreamInfo
            // Example: 1920x1080 at 90 degrees gives an upright 1080x1920; at 0 or 180 it stays as
            // is.
            val rotated = spec.rotationDegrees % 180 != 0
            controller.analysisWidth = if (rotated) spec.resolution.height else spec.resolution.width
            controller.analysisHeight = if (rotated) spec.resolution.width else spec.resolution.height
        }
        // The raw, unrotated resolution is compared with the raster so a substitute size gets a
        // note.
        val delivered = analysisUseCase.attachedStream()?.let { (it.spec as StreamInfo).resolution }
        if (delivered != null &&
            (delivered.width != effectiveAspect.width || delivered.height != effectiveAspect.height)
        ) {
            notes += "CameraX chose ${delivered.width}x${delivered.height} for ${effectiveAspect.label}"
        }

        // Zoom starts at 1.0 clamped to the lens range: bounds 0.6..10 keep 1.0, while bounds from
        // 1.2 start at 1.2.
        val zoomBounds = (camera.cameraInfo() as CameraInfoAdapter).delegate.zoomState().value() as ZoomValues?
        val startZoom =
            if (zoomBounds != null) 1.0f.coerceIn(zoomBounds.minZoomRatio, zoomBounds.maxZoomRatio) else 1.0f
        (camera.cameraControl() as CameraControlAdapter).setZoomRatio(startZoom)
        controller.applyFocus(camera, lens)
        if (controller.exposureLocked) {
            controller.setTorch(camera, true)
        }

        val cameraInfo = camera.cameraInfo()
        // The listener is kept on the controller along with the camera info it observes.
        val stateListener = CameraStateListener(controller, CameraStateHolder())
        (cameraInfo as StateObservableInfo).addStateObserver(stateListener)
        controller.cameraStateObserver = stateListener
        controller.cameraInfo = cameraInfo

        // Zoom is read back for reporting, with 1.0 when no zoom state is available.
        val zoom = ((camera.cameraInfo() as CameraInfoAdapter).delegate.zoomState().value() as ZoomValues?)
            ?.zoomRatio() ?: 1.0f
        // Sizes shown come from the delivered analysis stream, falling back to the raster.
        val previewW = delivered?.width ?: effectiveAspect.width
        val previewH = delivered?.height ?: effectiveAspect.height

        // Example: analysisFps 60 with a 120 ceiling gives "pinned at 60 of 120 fps".
        val pinText = if (controller.analysisFps > 0.0) {
            String.format(Locale.ROOT, "pinned at %.0f of %.0f fps", controller.analysisFps, expectedFps)
        } else {
            String.format(Locale.ROOT, "not pinned (ceiling %.0f fps)", expectedFps)
        }
        controller.statusText = String.format(
            Locale.ROOT, "%s · %dx%d %s, %s across", lens.label, previewW, previewH,
            pinText, lens.description,
        )

        // Camera2 reports minimum focus distance in diopters, and 0 means fixed focus; 10 dpt is
        // shown as "focuses from 100mm".
        val minimumFocus = lens.minFocusDistance
        controller.lensSummary =
            String.format(
                Locale.ROOT,
                "%s, %s, %s, zoom x%.2f",
                lens.label,
                when {
                    minimumFocus == null -> "focus distance unreported"
                    minimumFocus <= 0.0f -> "fixed focus"
                    else -> String.format(
                        Locale.ROOT,
                        "focuses from %.0fmm",
                        1000.0f / minimumFocus
                    )
                },
                if (lens.physicalCount >= 2 && lens.physicalId == null) "can switch lenses"
                else "single lens — no macro",
                zoom,
            )

        // Holds all notes gathered above, joined by "; ".
        controller.statusDetail = notes.joinToString("; ")
        controller.logger.log(
            "camera",
            String.format(
                Locale.ROOT,
                "%s: analysis %dx%d (upright %dx%d), %s via %s, asked for %.0f fps at %s; LENS_INFO_MINIMUM_FOCUS_DISTANCE %s; zoom x%.2f; %s across",
                lens.label, previewW, previewH, controller.analysisWidth, controller.analysisHeight,
                pinText, via, request.fps,
                request.aspect.label,
                if (minimumFocus != null) String.format(Locale.ROOT,
                    "%.2f dpt", minimumFocus)
                else "unreported",
                zoom, lens.description,
            ),
            false,
        )

        val rates = controller.lenses.joinToString(", ")
        // Session ranges are sorted by lower bound, then upper bound, so the log line is stable.
        val sessionRanges = availableRanges
            .sortedWith(compareBy<Range<Int>>({ it.lower }, { it.upper }))
            .joinToString(", ")
        controller.logger.log(
            "camera",
            "${effectiveAspect.label} rates offered: ${rates.ifEmpty { "none listed" }}; " +
                "session ranges: ${sessionRanges.ifEmpty { "none listed" }}",
            false,
        )

        // Only a non-empty detail is logged again, this time with the true flag.
        if (controller.statusDetail.isNotEmpty()) {
            controller.logger.log("camera", controller.statusDetail, true)
        }
    }

    companion object {
        /**
         * Returns a null preview when there is no preview target; wantedRange is null except on
         * the Camera2 path.
         */
        private fun buildUseCases(
            controller: AnalysisCameraController,
            ideal: Size,
            previewTarget: PreviewTarget?,
            effectiveAspect: Raster,
            wantedRange: Range<Int>?,
        ): Pair<PreviewUseCase?, ImageAnalysisUseCase> {
            val analysisBuilder = UseCaseConfigBuilder(0)
            val analysisOptions = analysisBuilder.options
            // The analysis options are filled in first, and the capture range further down is
            // added to the same option store before it is snapshotted.
            analysisOptions.put(AnalysisConfig.BACKPRESSURE_KEY, 0)
            analysisOptions.put(AnalysisConfig.DEPTH_KEY, 2)
            val analysisSelector = SizeSelector(AspectStrategy.DEFAULT, SizeStrategy(3, ideal))
            analysisOptions.put(ImageOutputConfig.RESOLUTION_KEY, analysisSelector)
            analysisOptions.put(TargetOptions.NAME_KEY, "jalrovex.analysis")

            val previewBuilder =
                if (previewTarget != null) {
                    val builder = UseCaseConfigBuilder(2)
                    // A 4K stream gets a 1080p preview.
                    val previewSize = if (effectiveAspect == Raster.UHD4K) Size(1920, 1080) else ideal
                    val previewSelector = SizeSelector(AspectStrategy.DEFAULT, SizeStrategy(3, previewSize))
                    val previewOptions = builder.options
                    previewOptions.put(ImageOutputConfig.RESOLUTION_KEY, previewSelector)
                    // Mirror mode is set only on API 33 and later.
                    if (Build.VERSION.SDK_INT >= 33) {
                        previewOptions.put(ImageOutputConfig.MIRROR_MODE_KEY, 0)
                    }
                    previewOptions.put(TargetOptions.NAME_KEY, "jalrovex.preview")
                    builder
                } else {
                    null
                }

            val finalRange = wantedRange
            if (finalRange != null) {
                val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                // ALWAYS_OVERRIDE lets this target range win over any other value for the same
                // capture key.
                analysisOptions.putWithPriority(CaptureOptionKey.of(key), OptionPriority.ALWAYS_OVERRIDE, finalRange)
                if (previewBuilder != null) {
                    previewBuilder.options.putWithPriority(
                        CaptureOptionKey.of(key),
                        OptionPriority.ALWAYS_OVERRIDE,
                        finalRange,
                    )
                }
            }

            // Options are snapshotted and validated before the use case is built, so later changes
            // to the builder do not reach it.
            val analysisConfig = AnalysisConfig(OptionsSnapshot.of(analysisOptions))
            ImageOutputConfig.validate(analysisConfig)
            val analysisUseCase = ImageAnalysisUseCase(analysisConfig)

            var previewUseCase: PreviewUseCase? = null
            if (previewBuilder != null) {
                val previewConfig = PreviewOptions(OptionsSnapshot.of(previewBuilder.options))
                ImageOutputConfig.validate(previewConfig)
                val preview = PreviewUseCase(previewConfig)
                // The surface executor is set before the surface provider is attached.
                preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR
                preview.attachSurfaceProvider(previewTarget)
                previewUseCase = preview
            }

            return previewUseCase to analysisUseCase
        }
    }
}
