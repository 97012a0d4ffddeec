package unnamed

import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.Environment

/**
 * The accelerators LiteRT offers on this device, asked once. A runtime that cannot be asked
 * offers none, so only the LiteRT CPU backend is listed.
 */
class ReservedClassifierOptions : AbstractSet<Accelerator>() {
    private val accelerators: Set<Accelerator> = try {
        Environment.create().use { it.availableAccelerators }
    } catch (e: Throwable) {
        emptySet()
    }

    override val size: Int
        get() = accelerators.size

    override fun iterator(): Iterator<Accelerator> = accelerators.iterator()
}
