package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a scroll callback for [target]: it scrolls the node vertically by the given delta through
 * its scroll-by-offset action and returns the vertical amount that was consumed.
 */
internal fun verticalScrollBy(target: ScrollTarget): suspend (Float) -> Float = { delta ->
    val node = target.node
    @Suppress("UNCHECKED_CAST")
    val scrollByOffset = requireNotNull(
        node.config.props[NodeActions.scrollByOffset] as (suspend (PackedOffset) -> PackedOffset)?
    )
    node.config[NodeProperties.scrollAxisRange]
    // An offset packs x into the high 32 bits and y into the low 32 bits.
    val offset = PackedOffset((0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))
    val consumed = scrollByOffset(offset)
    Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
}

/** Builds a coroutine block that snaps [value] to [target]. */
internal fun snapToBlock(value: AnimatedValue, target: Float): suspend CoroutineScope.() -> Unit = {
    value.snapTo(target)
}
