package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.Executor

/*
 * The camera-pipe setup that DeferredAction kinds 1 and 2 run (CameraX's camera-pipe
 * integration: CameraPipe, its config and the CameraFactory adapter over it), with the members
 * those kinds use. The app's camera itself is the stand-in camera (StandInCamera); nothing here
 * opens a device.
 */

/** A CameraPipe made from its config (CameraPipes.create). */
class CameraPipe(@JvmField val config: CameraPipeConfig)

object CameraPipes {
    @JvmStatic
    fun create(config: CameraPipeConfig): CameraPipe = CameraPipe(config)
}

/** What CameraPipe is made with: the application context, its threads and the Camera2 interop. */
class CameraPipeConfig(
    @JvmField val appContext: Context,
    @JvmField val threads: CameraThreadConfig,
    @JvmField val interop: CameraInterop,
)

/** CameraX's camera executor as the executor CameraPipe's thread config (CameraThreadConfig) runs camera work on. */
class ExecutorThreads(@JvmField val executor: Executor) : ExecutorDispatcher, Executor by executor

/** Camera2 interop settings handed to CameraPipe. */
interface InteropConfig

/** The callbacks CameraPipe reports camera sessions to. */
interface CameraPipeCallbacks

/** The interop config, its extra pair and the callbacks, as CameraPipeConfig takes them. */
class CameraInterop(
    @JvmField val config: InteropConfig,
    @JvmField val extras: ValuePair<*, *>,
    @JvmField val callbacks: CameraPipeCallbacks,
)

/** The interop pair (InteropConfig, extras) kind 2 makes CameraPipe with. */
class CameraPipeSetup(@JvmField val interop: ValuePair<*, *>)

/** The resolved application context CameraPipe is made with. */
object ContextResolver {
    @JvmStatic
    fun resolve(context: Context): Context = context.applicationContext ?: context
}

/** The clock camera-pipe stamps its events with. */
interface CameraTimeSource

/** The app-wide camera-pipe component: the CameraPipe made on first use, its threads and clock. */
class CameraPipeComponent(
    @JvmField val lazyCameraPipe: LazyValue,
    @JvmField val threadConfig: CameraThreadConfig,
    @JvmField val cameraTimeSource: CameraTimeSource,
)

/** What the CameraFactory adapter is made from (kind 1 fills it). */
class CameraPipeBuilder {
    @JvmField var context: Context? = null
    @JvmField var cameraThreadConfig: CameraThreadConfig? = null
    @JvmField var cameraInternal: CameraPipe? = null
    @JvmField var debugDataStores: ValuePair<*, *>? = null
    @JvmField var threadConfig: CameraThreadConfig? = null
    @JvmField var cameraTimeSource: CameraTimeSource? = null
}

/** CameraX's CameraFactory over CameraPipe, made from the builder kind 1 fills. */
class CameraFactoryAdapter(@JvmField val builder: CameraPipeBuilder)

/** Whether camera-pipe logs at level for tag (Log.isLoggable). */
object DebugLog {
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean = Log.isLoggable(tag, level)
}
