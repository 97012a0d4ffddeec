package unnamed

/**
 * One printing as the "all printings" screen lists it: the printing itself plus what the card search
 * API adds (language, whether a non-foil exists, the variant tags, image addresses, oversize).
 * Printings from the local catalogue carry only the printing and "en".
 */
class CardPrinting(
    @JvmField val printing: Printing,
    languageCode: String,
    @JvmField val isNonfoil: Boolean,
    @JvmField val variantTag: String,
    @JvmField val smallImageUrl: String?,
    @JvmField val normalImageUrl: String?,
    @JvmField val isOversized: Boolean,
) {
    /** The printing's language code ("en", "de", "ja"...). */
    @JvmField val lang: String = languageCode

    /** Whether the printing exists in foil (the "foil" filter chip keeps these). */
    @JvmField val foil: Boolean = printing.foil

    /** The row's second line: set code and collector number, then the variant tags. */
    @JvmField val details: String = buildString {
        append(printing.setCode.uppercase())
        append(" #").append(printing.collectorNumber)
        if (printing.rarity.isNotEmpty()) append(" · ").append(printing.rarity)
        if (variantTag.isNotEmpty()) append(" · ").append(variantTag)
    }

    /** The same printing from the local catalogue and from the search API share this key. */
    fun key(): String = printing.cacheKey() + "/" + lang

    companion object {
        /** A printing from the local catalogue, which knows English printings only. */
        @JvmStatic
        fun local(printing: Printing): CardPrinting =
            CardPrinting(printing, "en", true, "", null, null, false)
    }
}
