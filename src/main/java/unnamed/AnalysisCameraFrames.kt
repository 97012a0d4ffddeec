package unnamed

/**
 * One analysis frame for the scan: its capture time (ms, SystemClock.elapsedRealtime base) goes
 * into the controller's frame-time ring (bindLock, which diagnostics read as frameTimes), and its
 * RGBA pixels go to the primary target as a FrameData2. The frame is always closed, so the
 * camera can hand over the next one.
 */
fun AnalysisCameraController.onFrame(frame: AnalysisImage) {
    try {
        val millis = frame.timestampNs / 1e6
        synchronized(bindLock) { bindLock.record(millis) }
        val target = primaryTarget ?: return
        val plane = frame.planes[0]
        val layout = ImageLayout(frame.width, frame.height, plane.rowStride, plane.pixelStride)
        target.invoke(FrameData2(plane.buffer, layout, millis, frame.rotationDegrees))
    } finally {
        frame.close()
    }
}

/** Binds the camera for a scan session: the lens, rate and raster [config] asks for. */
suspend fun AnalysisCameraController.bind(config: ConfigRequest, owner: LifecycleHost, target: PreviewTarget?) {
    CameraBinder(this, config, owner, target).bind()
}

/**
 * Turns the torch on or off for the scan: remembered (exposureLocked, which the binder reads to
 * light the torch again after a rebind) and applied at once when a camera is bound.
 */
fun AnalysisCameraController.switchTorch(on: Boolean) {
    exposureLocked = on
    val bound = camera ?: return
    try {
        setTorch(bound, on)
    } catch (e: RuntimeException) {
        logger.log("camera", "torch ${if (on) "on" else "off"} failed: $e", true)
    }
}

// The names the scan pipeline (CardRecognizer) reads the controller's state under.

/** The rate the session is pinned at; 0 when it is not pinned. */
val AnalysisCameraController.fps: Double get() = analysisFps

/** Arrival times (ms) of the latest analysis frames. */
val AnalysisCameraController.frameTimes: StateLock get() = bindLock

/** "lens · size, pinning, field of view" of the bound session. */
val AnalysisCameraController.status: String get() = statusText

/** The bound lens: focus range, whether it can switch lenses, zoom. */
val AnalysisCameraController.lens: String get() = lensSummary

/** The rates the lens offers at the bound raster, fastest first ("60 fps", ...). */
@Suppress("UNCHECKED_CAST")
val AnalysisCameraController.formats: List<String> get() = lenses as List<String>

/** What the session could not give as asked; empty when all was granted. */
val AnalysisCameraController.warning: String get() = statusDetail

/** The bound camera, null when none is bound. */
val AnalysisCameraController.handle: CameraHandle? get() = camera
