/*
 * Holds a single class whose typeTag byte picks the behaviour of createFactory, onFailure and
 * toString, plus a companion of static helpers and shared preset instances. readPreferences and
 * writePreferences convert between a parsed preferences proto and MutablePreferences, pairing each
 * value case with a Kotlin type: Boolean, Float, Double, Int, Long, String, string set or byte
 * array. fromHexString, fromUtf8 and wrapBytes build BytesValue objects. The geometry helpers work
 * on four corners stored as x0,y0..x3,y3. drawRoundedPolygon calls drawRoundedCorner once per
 * corner in order, and each call writes into the PathBuilder and returns the one shared
 * scratchPoint.
 */
package unnamed

import android.util.Log
import java.io.FileInputStream
import kotlin.math.min

class PreferenceCodec(val typeTag: Byte) : EmptyProvider, ResetListener, ItemHandler, SinkProvider, ByteConverter, CollectorSource, FactoryProvider {
    override fun emptyValue(): PreferencesDefault = PreferencesDefault.create()

    override fun apply(o: Any?): ByteArray = o as ByteArray

    override fun createSink(): SinkFactory = MeteringRepeatingConfig()

    override fun createFactory(registry: ServiceRegistry): Any {
        // Tag 27 yields a PreferenceSerializer; every other tag yields DefaultSerializer(0).
        return when (typeTag) {
            27.toByte() -> PreferenceSerializer()
            else -> {
                val shared = DefaultSerializer.shared
                val component = registry.get(ComponentContext::class.java) as ComponentContext
                DefaultSerializer(0)
            }
        }
    }

    // Runs every collected action, keeping the first failure and attaching later ones as suppressed.
    suspend fun collectAllSuspend(list: List<suspend () -> Unit>, updater: DataStoreUpdater) {
        // ItemsSuspendLambda fills collected while updateData runs; the actions run afterwards,
        // outside the data transformation.
        val collected = ArrayList<suspend () -> Unit>()
        updater.updateData { data -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c -> ItemsSuspendLambda(list, collected, null).invoke(data, ContinuationBridge(c)) } }
        var failure: Throwable? = null
        for (action in collected) {
            try {
                action()
            } catch (e: Throwable) {
                val first = failure
                // If action A throws X, B succeeds and C throws Y, then X is rethrown after all
                // three have run, with Y attached as suppressed.
                if (first == null) failure = e else first.addSuppressed(e)
            }
        }
        failure?.let { throw it }
    }

    override fun onReset() {}

    override fun onItem(i: Int, o: Any?) {}

    override fun onFailure(e: Exception) {
        // Tag 25 reports through AssetPackLogger with the exception formatted into the message;
        // any other tag logs an error through android.util.Log.
        when (typeTag) {
            25.toByte() -> AssetPackLogger.logger.log(String.format("Could not sync active asset packs. %s", e))
            else -> Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
        }
    }

    override fun toString(): String {
        // Only tag 21 has its own text; other tags fall back to the default Object description.
        return when (typeTag) {
            21.toByte() -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Set only by ensureInstance, which creates it on first call.
         */
        var lazyInstance: PreferenceCodec? = null

        /**
         * Shared by every drawRoundedCorner call, so a caller must read the returned point before
         * the next call overwrites it.
         */
        val scratchPoint = MutablePoint()
        var spareInstance: PreferenceCodec? = null

        val TYPE_2 = PreferenceCodec(2)

        val EMPTY_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        val TYPE_4 = PreferenceCodec(4)

        val TYPE_5 = PreferenceCodec(5)

        val FRAME_0 = FrameTag(0)

        val FRAME_1 = FrameTag(1)

        val FRAME_2 = FrameTag(2)

        val FRAME_3 = FrameTag(3)

        val TYPE_8 = PreferenceCodec(8)

        val TYPE_9 = PreferenceCodec(9)

        @JvmStatic
        fun fromHexString(s: String): BytesValue? {
            // Two characters form each byte: "0aff" gives size 2, then (0 shl 4) + 10 = 10 and (15
            // shl 4) + 15 = 255, which toByte stores as -1.
            if (s.length % 2 == 0) {
                val size = s.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val charIndex = index * 2
                    val high = HexDigits.digit(s[charIndex]) shl 4
                    bytes[index] = (high + HexDigits.digit(s[charIndex + 1])).toByte()
                }
                return BytesValue(bytes)
            }
            // Odd-length input goes to illegalArgument; if that call returns, the result is null.
            Preconditions.illegalArgument("Unexpected hex string: ".plus(s))
            return null
        }

        @JvmStatic
        fun fromUtf8(s: String): BytesValue {
            val bytes = BytesValue(s.toByteArray(TextCharsets.UTF_8))
            // The source string is kept on the value next to its encoded bytes.
            bytes.utf8 = s
            return bytes
        }

        fun smoothQuad(offset: Float, points: FloatArray, out: FloatArray) {
            // The centroid is the average of the four corners, and out must hold at least eight
            // floats.
            val centerX = (points[0] + points[2] + points[4] + points[6]) / 4.0f
            val centerY = (points[1] + points[3] + points[5] + points[7]) / 4.0f

            var outIndex = 0
            for (corner in 0 until 4) {
                val xIndex = corner * 2
                // Each coordinate is combined with the matching centroid coordinate and offset
                // through Bits2.lerp, and out keeps the input's x,y order.
                out[outIndex] = Bits2.lerp(points[xIndex], centerX, offset, centerX)

                val yIndex = xIndex + 1
                out[outIndex + 1] = Bits2.lerp(points[yIndex], centerY, offset, centerY)

                outIndex += 2
            }
        }

        @JvmStatic
        fun wrapBytes(bs: ByteArray): BytesValue {
            val empty = BytesValue.EMPTY
            val length = bs.size
            // The range checked spans the whole array, from 0 to its size.
            RangeChecks.checkRange(bs.size, 0L, length.toLong())
            return BytesValue(ArrayUtils.copyOfRange(0, length, bs))
        }

        @JvmStatic
        fun readPreferences(stream: FileInputStream): MutablePreferences? {
            val proto: PreferencesProto = try {
                // A parse failure is rethrown as PreferencesException with the parser's exception
                // as cause.
                PreferencesProto.parseFrom(stream)
            } catch (e: ProtoParseException) {
                throw PreferencesException("Unable to parse preferences proto.", e)
            }

            val pairs = arrayOf<PreferenceEntry>()
            val prefs = MutablePreferences(false)

            val pairsCopy = pairs.copyOf(0)
            prefs.markMutable()
            for (pair in pairsCopy) {
                throw NullPointerException()
            }

            val map = proto.asMap()
            for (entry in map.entries) {
                val key = entry.key as String
                val value = entry.value as PreferenceValue

                val valueCase = value.valueCase()
                // Value case 0 maps to -1; any other case is translated through
                // OrdinalMappings.ordinalMap before dispatch.
                val idx: Int = if (valueCase == 0) -1 else OrdinalMappings.ordinalMap.get(Bits2.ordinalIndex(valueCase))

                when (idx) {
                    -1 -> throw PreferencesException("Value case is null.", null)
                    // Indexes 1 to 8 each read one typed getter and store it under a new
                    // PreferenceKey for the proto's key.
                    1 -> prefs.put(PreferenceKey(key), value.getBoolean())
                    2 -> prefs.put(PreferenceKey(key), value.getFloat())
                    3 -> prefs.put(PreferenceKey(key), value.getDouble())
                    4 -> prefs.put(PreferenceKey(key), value.getInteger())
                    5 -> prefs.put(PreferenceKey(key), value.getLong())
                    6 -> prefs.put(PreferenceKey(key), value.getString())
                    7 -> {
                        val prefKey = PreferenceKey(key)
                        val strings = value.getStringSet().getStringsList()
                        prefs.put(prefKey, CollectionUtils.toStringSet(strings))
                    }

                    8 -> {
                        val prefKey = PreferenceKey(key)
                        val bytes = value.getBytes()
                        val size = bytes.size()

                        // An empty byte field reuses EmptyBytes.bytes instead of allocating a
                        // zero-length array.
                        val data: ByteArray = if (size == 0) {
                            EmptyBytes.bytes
                        } else {
                            val copy = ByteArray(size)
                            bytes.copyTo(size, copy)
                            copy
                        }
                        prefs.put(prefKey, data)
                    }

                    9 -> throw PreferencesException("Value not set.", null)
                    else -> {
                        // An index outside -1 to 9 goes to noWhenBranchMatched, and null is
                        // returned if that call returns.
                        Preconditions.noWhenBranchMatched()
                        return null
                    }
                }
            }

            val map2 = prefs.asMap()
            // The result copies the entries into a LinkedHashMap, so their insertion order is
            // kept, and is built with the flag true where the working instance used false.
            return MutablePreferences(LinkedHashMap(map2), true)
        }

        @JvmStatic
        fun drawRoundedPolygon(path: PathBuilder, points: FloatArray, radius: Float) {
            // Rewinding clears any earlier contour before the new one starts.
            path.rewind()
            val lastX = points[6]
            var corner = 0

            // Start halfway along the edge from the last corner to the first.
            path.moveTo((points[0] + lastX) / 2.0f + 0.0f, (points[7] + points[1]) / 2.0f + 0.0f)

            // Each corner's incoming edge is measured from the previous corner.
            var prevX = points[6]
            var prevY = points[7]

            var next: Int
            // Corners visit 0, 1, 2, 3, and next % 4 makes corner 3 pair with corner 0, which
            // closes the loop.
            while (corner < 4) {
                next = corner + 1
                val nextCorner = next % 4

                val xIndex = corner * 2
                val cornerX = points[xIndex]
                val cornerY = points[xIndex + 1]

                val nextXIndex = nextCorner * 2
                drawRoundedCorner(path, prevX, prevY, cornerX, cornerY, points[nextXIndex], points[nextXIndex + 1], radius)
                // The previous point is the actual corner, not the end of its arc, so each corner
                // measures its full incoming edge.
                prevX = cornerX
                prevY = cornerY

                corner = next
            }
            // Closing joins the last arc back to the starting midpoint.
            path.closePath()
        }

        @JvmStatic
        fun minSideLength(points: FloatArray): Float {
            // Starting at Float.MAX_VALUE means the first edge always becomes the running minimum;
            // a 10 by 20 rectangle returns 10.
            var shortest = Float.MAX_VALUE
            var corner = 0

            var next: Int
            while (corner < 4) {
                next = corner + 1
                val nextCorner = next % 4

                val xIndex = corner * 2
                val x = points[xIndex]
                val nextXIndex = nextCorner * 2

                // All four edges are measured, including the closing edge from corner 3 to corner
                // 0.
                val dx = x - points[nextXIndex]
                val dy = points[xIndex + 1] - points[nextXIndex + 1]
                shortest = min(shortest, kotlin.math.hypot(dx, dy).toFloat())
                corner = next
            }
            return shortest
        }

        fun drawRoundedCorner(path: PathBuilder, px: Float, py: Float, cx: Float, cy: Float, nx: Float, ny: Float, radius: Float): MutablePoint {
            val dx1 = px - cx
            val dy1 = py - cy
            val dx2 = nx - cx
            val dy2 = ny - cy

            val len1 = kotlin.math.hypot(dx1, dy1).toFloat()
            val len2 = kotlin.math.hypot(dx2, dy2).toFloat()
            val point = scratchPoint

            // Edges shorter than 0.001 or a non-positive radius make a sharp corner, with a
            // straight line to the corner point.
            if (len1 < 0.001f || len2 < 0.001f || radius <= 0.0f) {
                path.lineTo(cx + 0.0f, cy + 0.0f)
                point.x = cx
                point.y = cy
                return point
            }

            val ux1 = dx1 / len1
            val uy1 = dy1 / len1
            val ux2 = dx2 / len2
            val uy2 = dy2 / len2

            // The dot product of the two unit edge vectors is the cosine of the corner angle;
            // clamping keeps rounding error from pushing acos outside [-1, 1].
            val cosAngle = MathUtil.clamp(uy1 * uy2 + ux1 * ux2, -1.0f, 1.0f)
            val angle = Math.acos(cosAngle.toDouble()).toFloat()

            // Nearly straight or fully folded corners are drawn sharp.
            if (angle < 0.001f || angle > 3.1405928f) {
                path.lineTo(cx + 0.0f, cy + 0.0f)
                point.x = cx
                point.y = cy
                return point
            }

            val halfAngle = angle / 2.0f
            val tanHalf = kotlin.math.tan(halfAngle.toDouble()).toFloat()
            val shorter = min(len1, len2)
            val maxCut = 0.5f * shorter
            // The cut is how far the arc starts from the corner along each edge, capped at half
            // the shorter edge so arcs on neighbouring corners cannot overlap: a right angle with
            // radius 10 gives cut 10 / tan(pi/4) = 10, but with a 12-unit edge the cut is capped
            // at 6.
            val cut = min(radius / tanHalf, maxCut)
            // When the cut is capped, the radius actually drawn shrinks to match, so the capped
            // example above draws radius 6 instead of 10.
            val arcRadius = cut * tanHalf

            val startX = cx + ux1 * cut
            val startY = cy + uy1 * cut

            val endX = cx + ux2 * cut
            val endY = cy + uy2 * cut

            // Control handle length for approximating the arc with a cubic Bezier curve.
            val sweep = 3.1415927f - angle
            val tanQuarter = kotlin.math.tan((sweep / 4.0f).toDouble()).toFloat()
            // The handle is 4/3 times tan(sweep/4) times the radius; a right angle with radius 10
            // gives 1.3333 * tan(pi/8) * 10, about 5.52.
            val handle = tanQuarter * 1.3333334f * arcRadius
            val handleX1 = ux1 * handle
            val handleY1 = uy1 * handle

            val handleX2 = ux2 * handle
            val handleY2 = uy2 * handle

            path.lineTo(startX + 0.0f, startY + 0.0f)
            // Each unit vector points from the corner toward its neighbour, so subtracting the
            // handle moves both control points from the tangent points back toward the corner.
            val control1X = startX - handleX1
            val control1Y = startY - handleY1
            val control2X = endX - handleX2

            val control2Y = endY - handleY2
            path.cubicTo(control1X + 0.0f, control1Y + 0.0f, control2X + 0.0f, control2Y + 0.0f, endX + 0.0f, endY + 0.0f)

            // The arc's end point goes into the shared scratchPoint rather than a new object.
            point.x = endX
            point.y = endY

            return point
        }

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            // Synchronizing on the companion makes the check and the creation one step, so at most
            // one instance is built.
            if (lazyInstance == null) {
                lazyInstance = PreferenceCodec(0)
            }
        }

        @JvmStatic
        fun writePreferences(o: Any?, out: OutputTarget) {
            val map = (o as MutablePreferences).asMap()
            val builder = PreferencesProto.newBuilder()

            for (entry in map.entries) {
                val key = entry.key as PreferenceKey
                val value = entry.value
                val name = key.name

                // Each supported Kotlin type is copied into a fresh PreferenceValue through its
                // matching setter; sets are passed on as iterables of strings.
                val protoValue: PreferenceValue = when (value) {
                    is Boolean -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setBoolean(value)
                        valueBuilder.build() as PreferenceValue
                    }

                    is Float -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setFloat(value)
                        valueBuilder.build() as PreferenceValue
                    }

                    is Double -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setDouble(value.toDouble())
                        valueBuilder.build() as PreferenceValue
                    }

                    is Int -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setInteger(value)
                        valueBuilder.build() as PreferenceValue
                    }

                    is Long -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setLong(value)
                        valueBuilder.build() as PreferenceValue
                    }

                    is String -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setString(value)
                        valueBuilder.build() as PreferenceValue
                    }

                    is Set<*> -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        val setBuilder = StringSetValue.newBuilder()
                        val iterable = value

                        setBuilder.ensureMutable()
                        (setBuilder.message as StringSetValue).addAllStrings(iterable as Iterable<String?>)
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setStringSet(setBuilder.build() as StringSetValue)
                        valueBuilder.build() as PreferenceValue
                    }

                    is ByteArray -> {
                        val valueBuilder = PreferenceValue.newBuilder()
                        // Arguments go in offset, length, source order, covering the whole array.
                        val bytes = ByteSequence.copyFrom(0, value.size, value)
                        valueBuilder.ensureMutable()
                        (valueBuilder.message as PreferenceValue).setBytes(bytes)
                        valueBuilder.build() as PreferenceValue
                    }

                    else -> {
                        // An unsupported value type goes to illegalState; if that call returns,
                        // the function returns before anything is written to out.
                        Preconditions.illegalState("PreferencesSerializer does not support type: ${value!!.javaClass.name}")
                        return
                    }
                }

                builder.ensureMutable()
                (builder.message as PreferencesProto).mutablePreferencesMap().put(name, protoValue)
            }

            val message: SizedWritable = builder.build() as PreferencesProto
            // Knowing the serialized size first lets the buffer be sized: 100 bytes gives a
            // 100-byte buffer, while 10000 bytes gives 4096.
            val size = message.computeSerializedSize(null)
            val logger = ByteSink.logger
            // Buffer at most 4096 bytes at a time.
            val bufferSize = if (size > 4096) 4096 else size
            val sink = ByteSink(out, bufferSize)
            message.writeTo(sink)
            // Whatever is still buffered after writeTo is flushed only when the position shows
            // bytes are pending.
            if (sink.position > 0) {
                sink.flushBuffer()
            }
        }
    }
}
