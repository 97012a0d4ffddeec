package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's HTTP client as the card search uses it: a GET that gives the status and the body text.
 * Every address goes through ServerUrls, so with the "jalrovex.server" setting the request reaches
 * the local stand-in server. A failed connection throws IOException; an HTTP error status is
 * returned, not thrown, so the caller can tell a 404 from a 429.
 */
class HttpClient(
    private val userAgent: String = "JalroVex/0.2.1",
    private val connectTimeoutMillis: Int = 10_000,
    private val readTimeoutMillis: Int = 20_000,
) {
    @Throws(IOException::class)
    fun get(url: String): HttpResponse {
        val connection = URL(ServerUrls.resolve(url)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "GET"
            connection.connectTimeout = connectTimeoutMillis
            connection.readTimeout = readTimeoutMillis
            connection.instanceFollowRedirects = true
            // The card search API asks every client for both headers.
            connection.setRequestProperty("User-Agent", userAgent)
            connection.setRequestProperty("Accept", "application/json;q=0.9,*/*;q=0.8")
            val status = connection.responseCode
            val stream = if (status >= 400) connection.errorStream else connection.inputStream
            val body = stream?.use { String(it.readBytes(), Charsets.UTF_8) } ?: ""
            return HttpResponse(HttpStatusCode(status), body)
        } finally {
            connection.disconnect()
        }
    }
}

/** One answer: its status and the body read as UTF-8 text. */
class HttpResponse(val status: HttpStatusCode, private val body: String) {
    fun bodyAsText(): String = body
}

/** An HTTP status code. */
data class HttpStatusCode(val value: Int)
