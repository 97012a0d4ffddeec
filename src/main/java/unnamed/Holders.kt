package unnamed

/*
 * Factory function for the MapHolder interface, which ComponentFactory makes as a default.
 */

/** A holder over the given map, which is kept, not copied. */
fun MapHolder(map: MutableMap<Any?, Any?>): MapHolder = MapBacked(map)

class MapBacked(@JvmField val map: MutableMap<Any?, Any?>) : MapHolder
