/*
 * Lazily enumerates a hash table as a restricted suspend sequence. Each resume finds the next
 * occupied slot in the metadata array, hands the matching entry, key, element or value to the
 * yield scope, and then suspends. Metadata is read as 64-bit groups of eight byte-wide slots, low
 * byte first, and a byte below 128 marks an occupied slot. The scan position is copied into fields
 * before each yield and restored on the next resume. For this to work, create must hand a fresh
 * instance its scope before invokeSuspend first runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the occupied slots of an open-addressing table and yields one item per resume:
 * map entries (kind 0), map keys (kind 1), set elements (kind 2) or map values (kind 3).
 */
class GroupScanner(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : RestrictedSuspendBlock(2, completion), Function2<YieldScope, Continuation<Unit>, Any?> {
    /**
     * Position saved across suspensions; these fields are only meaningful once started is true.
     */
    var metadata: LongArray? = null
    var lastIndex: Int = 0
    var groupIndex: Int = 0
    var groupSize: Int = 0
    var slot: Int = 0
    /**
     * The current group, already shifted right so that the slot last yielded sits in the low byte.
     */
    var group: Long = 0L
    var started: Boolean = false
    var scope: Any? = null
    var source: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> =
        when (kind) {
            // Each kind builds a new scanner over the same target and keeps the yield scope passed
            // in as value.
            0.toByte() -> GroupScanner(target as MapView, completion as Continuation<Any?>, 0).also { it.scope = value }
            1.toByte() -> GroupScanner(target as MapView, completion as Continuation<Any?>, 1).also { it.scope = value }
            2.toByte() -> GroupScanner(target as SetView, completion as Continuation<Any?>, 2).also { it.scope = value }
            else -> GroupScanner(target as ValuesView, completion as Continuation<Any?>, 3).also { it.scope = value }
        }

    override fun invoke(p1: YieldScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as GroupScanner).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val scope: YieldScope
        val source: Any?
        val metadata: LongArray
        val lastIndex: Int
        var groupIndex: Int
        var group = 0L
        var groupSize = 0
        var slot = 0
        var found = false

        if (started) {
            if (started) {
                slot = this.slot
                groupSize = this.groupSize
                group = this.group
                groupIndex = this.groupIndex
                lastIndex = this.lastIndex
                metadata = this.metadata!!
                source = this.source
                scope = this.scope as YieldScope
                ResultHandler.throwOnFailure(result)
                // Step past the slot yielded last time
                while (true) {
                    // Moves to the next slot. Running past a full group that is not the last moves
                    // on to the next group and falls into the scan below, while running past the
                    // final or a partial group ends the sequence by returning Unit.
                    group = group shr 8
                    if (++slot >= groupSize) {
                        if (groupSize == 8 && groupIndex != lastIndex) {
                            groupIndex++
                            break
                        }
                        return Unit
                    }
                    if ((group and 0xffL) < 128L) {
                        found = true
                        break
                    }
                }
            } else {
                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultHandler.throwOnFailure(result)
            scope = this.scope as YieldScope
            when (kind) {
                0.toByte() -> {
                    val view = target as MapView
                    source = view
                    metadata = view.map.metadata
                }

                1.toByte() -> {
                    val map = (target as MapView).map
                    source = map.keys
                    metadata = map.metadata
                }

                2.toByte() -> {
                    val set = (target as SetView).set
                    source = set.elements
                    metadata = set.metadata
                }

                else -> {
                    val map = (target as ValuesView).backing as OpenHashMap<*, *>
                    source = map.values
                    metadata = map.metadata
                }
            }
            // The last metadata word is never scanned, so with fewer than two words there is
            // nothing to enumerate.
            lastIndex = metadata.size - 2
            if (lastIndex < 0) return Unit
            groupIndex = 0
        }

        if (!found) {
            scan@ while (true) {
                group = metadata[groupIndex]
                // Skip groups whose slots are all empty or deleted
                if ((group.inv() shl 7) and group and -9187201950435737472L != -9187201950435737472L) {
                    // Gives 8 for every group before lastIndex and 7 for the group at lastIndex.
                    // For groupIndex 3 and lastIndex 3, the difference 0 inverts to -1, whose top
                    // bit shifted down is 1.
                    groupSize = 8 - (groupIndex - lastIndex).inv().ushr(31)
                    slot = 0
                    while (slot < groupSize) {
                        if ((group and 0xffL) < 128L) {
                            break@scan
                        }
                        group = group shr 8
                        slot++
                    }
                    // A partial group with no occupied slot marks the end of the table.
                    if (groupSize != 8) return Unit
                }
                if (groupIndex == lastIndex) return Unit
                groupIndex++
            }
        }

        // Example: group 2, slot 3 gives index 19 in the keys, values or elements array.
        val index = (groupIndex shl 3) + slot
        val item: Any? = if (kind == 0.toByte()) {
            val map = (source as MapView).map
            MapEntry(map.keys[index], map.values[index], 1)
        } else {
            (source as Array<Any?>)[index]
        }
        // Saved so the next resume continues one slot after this one.
        this.scope = scope
        this.source = source
        this.metadata = metadata
        this.lastIndex = lastIndex
        this.groupIndex = groupIndex
        this.group = group
        this.groupSize = groupSize
        this.slot = slot
        started = true
        scope.yieldItem(this, item)
        return COROUTINE_SUSPENDED
    }
}
