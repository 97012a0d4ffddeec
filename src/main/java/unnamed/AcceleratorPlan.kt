package unnamed

import com.google.ai.edge.litert.Accelerator

/** One accelerator choice the LiteRT loader tries (DeferredAction kind 7), and the label it logs. */
class AcceleratorPlan(@JvmField val accelerators: Set<Accelerator>, @JvmField val label: String)
