package unnamed

import kotlinx.coroutines.CancellationException

/**
 * The live half of the search screens: every printing of a name from the card search API, through
 * one ScryfallPrintingCatalogue per process, so its 16-name cache and its request spacing hold for
 * the whole app. The local half is LocalPrintings.
 */
object SearchLookups {
    @JvmStatic
    val catalogue: ScryfallPrintingCatalogue by lazy { ScryfallPrintingCatalogue(HttpClient()) }

    /** The printings of name (a List), or the exception that ended the lookup (cancellation is rethrown). */
    @JvmStatic
    suspend fun lookup(name: String): Any =
        try {
            catalogue.loadPrintings(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }

    /** The text shown after "Scryfall unavailable — showing the local catalogue.". */
    @JvmStatic
    fun reason(e: Exception): String = when (e) {
        is CatalogueException -> e.message ?: "The printing catalogue is unavailable."
        is java.net.ConnectException, is java.net.UnknownHostException -> "No connection."
        is java.net.SocketTimeoutException -> "The request timed out."
        else -> e.message ?: e.javaClass.simpleName
    }
}
