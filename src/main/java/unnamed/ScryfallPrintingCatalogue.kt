/*
 * Fetches every printing of one exact card name from Scryfall's search endpoint and turns each
 * matching card object into a CardPrinting. loadPrintings holds the mutex for the whole lookup, so
 * the cache, the request timestamp and the page loop serve one caller at a time. Before each
 * page's IO-dispatched GET, awaitRateLimit runs. A 429 response stores a backoff deadline that
 * makes later calls fail fast until it passes. The companion's cardFromJson derives style tags,
 * face-specific art and prices from the raw card JSON.
 */
package unnamed

import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Loads every printing of a card from Scryfall's search API, following its next-page pagination,
 * and keeps the results of the most recent names in a small cache.
 */
class ScryfallPrintingCatalogue(private val client: HttpClient) {
    private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
    /**
     * Keyed by the exact requested name. mutableMapOf keeps insertion order, which the eviction
     * below relies on. A cache hit does not move its entry, so eviction follows first insertion,
     * not recent use.
     */
    private val printingCache = mutableMapOf<String, List<CardPrinting>>()
    private val mutex = Mutex()
    /**
     * Start time of the last page request, read and written only inside awaitRateLimit, which runs
     * under the mutex.
     */
    private var lastRequestMillis = 0L

    /**
     * Wall-clock deadline before which awaitRateLimit refuses to send; 0 means no backoff has been
     * requested.
     */
    @Volatile private var retryAfterMillis = 0L

    /**
     * The early return leaves the inline withLock block, and withLock still releases the lock.
     */
    suspend fun loadPrintings(name: String): List<CardPrinting> = mutex.withLock {
        printingCache[name]?.let { return it }

        // Backslashes are escaped before quotes so the backslashes added for quotes are not
        // doubled again; a"b becomes a\"b inside Scryfall's exact-name query.
        val escaped = name.replace("\\", "\\\\").replace("\"", "\\\"")
        var nextUrl: String? = "https://api.scryfall.com/cards/search".toHttpUrl().newBuilder()
            .addQueryParameter("q", "!\"$escaped\"")
            .addQueryParameter("unique", "prints")
            .addQueryParameter("include_extras", "true")
            .addQueryParameter("include_multilingual", "true")
            .addQueryParameter("include_variations", "true")
            .addQueryParameter("order", "released")
            .addQueryParameter("dir", "desc")
            .build().toString()
        // Keyed by Scryfall id, so a card seen again on a later page replaces its earlier entry
        // instead of duplicating it.
        val allPrintings = mutableMapOf<String, CardPrinting>()
        val seenPages = mutableSetOf<String>()

        while (nextUrl != null) {
            val pageUrl = nextUrl
            // Pages must stay on the API host, and a repeated next_page URL would otherwise loop
            // forever.
            if (pageUrl.toHttpUrl().host != "api.scryfall.com" || !seenPages.add(pageUrl)) {
                throw CatalogueException("The printing catalogue returned an invalid list.")
            }
            // Runs before every page, including the first, so a multi-page name costs at least 500
            // ms between requests.
            awaitRateLimit()
            val (statusCode, body) = withContext(Dispatchers.IO) {
                client.get(pageUrl).let { it.status.value to it.bodyAsText() }
            }

            when {
                // Every call in the next 30 s is refused by awaitRateLimit without touching the
                // network.
                statusCode == 429 -> {
                    retryAfterMillis = System.currentTimeMillis() + 30_000
                    throw CatalogueException("Scryfall asked us to slow down; retry after 30 s.")
                }
                // Ends paging without error; whatever was collected, possibly nothing, is cached
                // and returned.
                statusCode == 404 -> break
                statusCode !in 200..299 ->
                    throw CatalogueException("The printing catalogue is unavailable ($statusCode).")
            }

            val root = parseObject(body)
            val cards = root["data"] as? JsonArray
                ?: throw CatalogueException("The printing catalogue returned an invalid list.")

            for (cardElement in cards) {
                val card = cardElement as? JsonObject ?: continue
                val scryfallId = card.getString("id") ?: continue
                val collectorNumber = card.getString("collector_number") ?: continue
                val setCode = card.getString("set") ?: continue
                val faces = (card["card_faces"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                // A card also matches when one of its faces carries the name; -1 from indexOfFirst
                // becomes null.
                val faceIndex = faces.indexOfFirst { it.getString("name") == name }.takeIf { it >= 0 }

                if (card.getString("name") == name || faceIndex != null) {
                    allPrintings[scryfallId] = cardFromJson(card, name, faceIndex)
                }
            }

            // A missing or non-boolean has_more ends paging.
            val hasMore = (root["has_more"] as? JsonPrimitive)?.booleanOrNull ?: false
            nextUrl = if (hasMore) {
                root.getString("next_page")
                    ?: throw CatalogueException("The printing catalogue returned an invalid list.")
            } else null
        }

        val printings = allPrintings.values.toList()
        // Evict the oldest cached name once the cache holds 16 names.
        if (printingCache.size >= 16) {
            // The name is never cached at this point, so removing the first key before inserting
            // keeps at most 16 names.
            printingCache.remove(printingCache.keys.first())
        }
        printingCache[name] = printings
        printings
    }

    /**
     * Throws while a backoff is active, reporting whole remaining seconds (12 900 ms gives 12 s).
     * Otherwise it sleeps so that requests start at least 500 ms apart: a request 200 ms after the
     * last one waits 300 ms. The initial timestamp of 0 gives a negative wait, so there is no
     * delay.
     */
    private suspend fun awaitRateLimit() {
        val now = System.currentTimeMillis()
        if (retryAfterMillis > now) {
            throw CatalogueException("Scryfall asked us to slow down; retry after ${(retryAfterMillis - now) / 1_000} s.")
        }

        val waitMillis = MINIMUM_REQUEST_SPACING_MILLIS - (now - lastRequestMillis)
        if (waitMillis > 0) delay(waitMillis)
        // Taken after the delay, so spacing is measured from when the request actually starts.
        lastRequestMillis = System.currentTimeMillis()
    }

    /**
     * Malformed JSON and a root that is not an object both become a CatalogueException.
     */
    private fun parseObject(body: String): JsonObject =
        runCatching { json.parseToJsonElement(body).jsonObject }.getOrNull()
            ?: throw CatalogueException("The printing catalogue returned an invalid list.")

    private companion object {
        const val MINIMUM_REQUEST_SPACING_MILLIS = 500L

        fun cardFromJson(card: JsonObject, cardName: String, faceIndex: Int?): CardPrinting {
            val faces = (card["card_faces"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            val face = faceIndex?.let { faces.getOrNull(it) }
            val imageUris = (face?.get("image_uris") as? JsonObject) ?: (card["image_uris"] as? JsonObject)
            val frameEffects = (card["frame_effects"] as? JsonArray).orEmpty().mapNotNull { primitiveString(it) }
            val marketingFrame = card.getString("frame").orEmpty()
            val isFullArt = booleanOf(card["full_art"]) ?: false
            val borderColor = card.getString("border_color")
            // The first matching rule wins: a borderless showcase card is tagged "borderless". A
            // missing frame reads as empty and counts as "standard frame".
            val styleVariant = when {
                borderColor == "borderless" -> "borderless"
                "extendedart" in frameEffects -> "extended art"
                "showcase" in frameEffects -> "showcase"
                isFullArt -> "full art"
                marketingFrame != "1993" && marketingFrame != "1997" -> "standard frame"
                else -> "retro frame"
            }
            // Tags are joined with " · ", e.g. "showcase · promo · foil only".
            val tags = mutableListOf(styleVariant)
            val promoTypes = (card["promo_types"] as? JsonArray).orEmpty().mapNotNull { primitiveString(it) }
            val isDateStampedPrerelease = "prerelease" in promoTypes

            // The prerelease promo type takes precedence, so a card gets at most one promo tag.
            if (isDateStampedPrerelease) {
                tags += "date-stamped promo"
            } else if (booleanOf(card["promo"]) == true) {
                tags += "promo"
            }

            val isOversized = booleanOf(card["oversized"]) ?: false
            if (isOversized) tags += "oversized"

            val isFoil = booleanOf(card["foil"]) ?: false
            // Nonfoil defaults to true when absent, so "foil only" needs an explicit nonfoil false
            // together with foil true.
            val isNonfoil = booleanOf(card["nonfoil"]) ?: true
            if (!isNonfoil && isFoil) tags += "foil only"

            val printing = Printing(
                /* cardName = */ cardName,
                /* setCode = */ card.getString("set").orEmpty(),
                /* setName = */ card.getString("set_name").orEmpty(),
                /* collectorNumber = */ card.getString("collector_number").orEmpty(),
                /* rarity = */ card.getString("rarity").orEmpty(),
                /* artistName = */ face?.getString("artist") ?: card.getString("artist").orEmpty(),
                /* releasedAt = */ card.getString("released_at").orEmpty(),
                /* scryfallId = */ card.getString("id").orEmpty(),
                /* faceIndex = */ maxOf(0, faceIndex ?: 0),
                /* isFoil = */ isFoil,
                /* frameStyle = */ marketingFrame,
                /* isFullArt = */ isFullArt,
                /* illustrationID = */ face?.getString("illustration_id") ?: card.getString("illustration_id").orEmpty(),
                /* eurPrice = */ card.priceInCents("eur"),
                /* eurFoilPrice = */ card.priceInCents("eur_foil"),
            )

            return CardPrinting(
                printing = printing,
                languageCode = card.getString("lang") ?: "en",
                isNonfoil = isNonfoil,
                variantTag = tags.joinToString(" · "),
                smallImageUrl = imageUris?.getString("small"),
                normalImageUrl = imageUris?.getString("normal"),
                isOversized = isOversized,
            )
        }

        // "0.25" gives 25 cents. A missing, null, non-numeric or negative price gives null.
        private fun JsonObject.priceInCents(key: String): Int? {
            val price = (this["prices"] as? JsonObject)?.getString(key)?.toDoubleOrNull() ?: return null
            return if (price >= 0) (price * 100).roundToLong().toInt() else null
        }

        // Returns null for a missing key, JSON null or a non-primitive value; numbers and booleans
        // come back as their text.
        private fun JsonObject.getString(key: String): String? =
            (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

        private fun primitiveString(element: JsonElement): String? =
            element.jsonPrimitive.takeIf { it !is JsonNull }?.content

        // Null when the element is missing or not a boolean literal, letting callers choose their
        // own default.
        private fun booleanOf(element: JsonElement?): Boolean? =
            (element as? JsonPrimitive)?.booleanOrNull
    }
}
