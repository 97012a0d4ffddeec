/*
 * Supplies a default value chosen by the kind byte given at construction. Most kinds return a
 * shared instance, a fresh holder or null, a few probe the device or runtime, and two throw
 * because a required local is absent. The secondary constructor fixes the kind at 17, so a factory
 * built from a serializer always yields the descriptor built for kotlin.Unit. Kind 25 nests
 * further factories of kind 18, each deferred behind a lazy value.
 */
package unnamed

import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtProvider
import android.graphics.PathMeasure
import com.google.ai.edge.litert.Environment

class ComponentFactory(
    val kind: Byte,
) : ValueSupplier {
    constructor(serializer: SingletonSerializer) : this(17)

    override fun provide(): Any? = when (kind) {
        0.toByte() -> Quality(3)
        1.toByte() -> CounterState(0, 0)
        2.toByte() -> IndexState(0, 0)
        // Any throwable while creating the environment or listing its accelerators yields an empty
        // set instead of propagating.
        3.toByte() -> try {
            Environment.create().use(Environment::getAvailableAccelerators)
        } catch (e: Throwable) {
            emptySet<Any>()
        }

        4.toByte() -> null
        5.toByte() -> DefaultValue.INSTANCE
        6.toByte() -> DefaultSettings.INSTANCE
        7.toByte() -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        8.toByte() -> null
        9.toByte() -> null
        10.toByte() -> {
            DefaultContexts.primary
        }

        11.toByte() -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        12.toByte() -> DefaultMetrics.INSTANCE
        // Returns whether the XNNPACK provider is listed, and any throwable while querying gives
        // false.
        13.toByte() -> try {
            OrtEnvironment.getAvailableProviders().contains(OrtProvider.XNNPACK)
        } catch (e: Throwable) {
            false
        }

        // The scope is cancelled as soon as it is created, so callers receive an already cancelled
        // scope.
        14.toByte() -> Scopes.create(Normalizer.INSTANCE).also { Scopes.cancel(it, null) }
        15.toByte() -> DefaultHandler.INSTANCE
        16.toByte() -> DefaultMarker.INSTANCE
        17.toByte() -> {
            // With an OBJECT kind and a non-blank name, the first branch runs and builds a
            // descriptor whose element count comes from a fresh builder.
            val structureKind = DescriptorKind.OBJECT
            val typeParameters = arrayOf<TypeDescriptor>()
            if (!"kotlin.Unit".isBlank()) {
                if (structureKind != DescriptorKind.CLASS) {
                    val builder = DescriptorBuilder("kotlin.Unit")
                    BuiltTypeDescriptor(
                        "kotlin.Unit",
                        structureKind,
                        builder.elementNames.size,
                        typeParameters.toList(),
                        builder,
                    )
                } else {
                    Preconditions.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    null
                }
            } else {
                Preconditions.illegalArgument("Blank serial names are prohibited")
                null
            }
        }

        18.toByte() -> {
            val rf = ConfiguredClient(ClientConfig())
            ClientAdapter(rf)
        }

        19.toByte() -> {
            val processors = Runtime.getRuntime().availableProcessors()
            val cpu = maxOf(1, processors)
            val maxFreqs = CpuInfo.readCpuMaxFrequencies(cpu)
            val max = maxFreqs.maxOrNull() ?: 0L
            // Count the cores clocked at 80% or more of the fastest one
            val fast = when {
                // Example: with 8 processors and a top frequency of 2,400,000, the cores at or
                // above 1,920,000 are counted, and five of them are coerced into 1..4, giving 4. A
                // maximum under 100,000, including 0 when no frequency is read, falls back to half
                // the processors rounded up, so 8 gives 4 and 1 gives 1.
                max >= 100_000L -> maxFreqs.count { it * 5 >= max * 4 }
                else -> (cpu + 1) / 2
            }
            MathUtil.coerceIn(fast, 1, minOf(4, cpu))
        }

        20.toByte() -> ValueHolder()
        21.toByte() -> PathMeasureAdapter(PathMeasure())
        22.toByte() -> null
        23.toByte() -> {
            val dispatcher = DispatchHolder.dispatcher
            DefaultDispatchers.fallback
        }

        24.toByte() -> null
        25.toByte() -> ServiceRegistry.sources.value
            .sortedWith(ChainedComparator(22))
            .map {
                // Each sorted source maps to a binding of the same shape, whose value is another
                // factory of kind 18 created only when the lazy value is read.
                FactoryBinding(LazyValue(ComponentFactory(18)), ServiceType::class)
            }

        26.toByte() -> {
            val sorted = ServiceRegistry.extensions.value.sortedWith(ChainedComparator(23))
            val result = ArrayList<Any?>()
            // An empty extension list gives an empty result, while any extension present leads to
            // Failures.fail and then null.
            if (sorted.size <= 0) {
                result
            } else {
                Failures.fail()
                null
            }
        }

        27.toByte() -> {
            val values: Array<SerialScan> = SerialScan.values()
            val names = arrayOf("user", "price", "collector", "symbol")
            EnumSerializers.createAnnotated(
                "dev.jalrovex.app.data.ResolvedBy",
                values,
                names,
                arrayOfNulls<Array<Annotation>>(names.size),
            )
        }

        28.toByte() -> StateHolder()
        else -> MapHolder(LinkedHashMap())
    }
}
