// Stands in for OkHttp's okhttp3.HttpUrl: parse an http(s) address, read its host, and build a copy
// with query parameters added (percent-encoded as OkHttp encodes query components).
package okhttp3

import java.net.URI

class HttpUrl private constructor(
    val scheme: String,
    val host: String,
    val port: Int,
    val encodedPath: String,
    val encodedQuery: String?,
) {
    fun newBuilder(): Builder = Builder(this)

    override fun toString(): String {
        val defaultPort = if (scheme == "https") 443 else 80
        val authority = if (port == defaultPort) host else "$host:$port"
        return "$scheme://$authority$encodedPath" + (encodedQuery?.let { "?$it" } ?: "")
    }

    override fun equals(other: Any?): Boolean = other is HttpUrl && other.toString() == toString()

    override fun hashCode(): Int = toString().hashCode()

    class Builder internal constructor(private val base: HttpUrl) {
        private val query = StringBuilder(base.encodedQuery ?: "")
        private var hasQuery = base.encodedQuery != null

        fun addQueryParameter(name: String, value: String?): Builder {
            if (query.isNotEmpty()) query.append('&')
            query.append(encode(name))
            if (value != null) query.append('=').append(encode(value))
            hasQuery = true
            return this
        }

        fun build(): HttpUrl =
            HttpUrl(base.scheme, base.host, base.port, base.encodedPath, if (hasQuery) query.toString() else null)
    }

    companion object {
        /** Parses an absolute http or https address; anything else is refused as OkHttp refuses it. */
        @JvmStatic
        fun String.toHttpUrl(): HttpUrl {
            val uri = try {
                URI(this.trim())
            } catch (e: Exception) {
                throw IllegalArgumentException("Invalid URL: $this", e)
            }
            val scheme = uri.scheme?.lowercase()
            require(scheme == "http" || scheme == "https") { "Expected URL scheme 'http' or 'https' but was '${uri.scheme}'" }
            val host = uri.host?.lowercase() ?: throw IllegalArgumentException("Invalid URL host: $this")
            val port = if (uri.port != -1) uri.port else if (scheme == "https") 443 else 80
            val path = uri.rawPath.takeUnless { it.isNullOrEmpty() } ?: "/"
            return HttpUrl(scheme, host, port, path, uri.rawQuery)
        }

        private const val UNRESERVED = "-._~"

        private fun encode(text: String): String {
            val out = StringBuilder()
            for (byte in text.toByteArray(Charsets.UTF_8)) {
                val c = byte.toInt() and 0xff
                if (c < 0x80 && (c.toChar().isLetterOrDigit() || UNRESERVED.indexOf(c.toChar()) >= 0)) {
                    out.append(c.toChar())
                } else {
                    out.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
                }
            }
            return out.toString()
        }
    }
}
