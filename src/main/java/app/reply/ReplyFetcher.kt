package app.reply

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

// The system property "enigma.replyUrl" points the app at another server (the stand-in in stubs/replyserver).
private val REPLY_URL: String get() = System.getProperty("enigma.replyUrl", "https://reply.example/api/ask")

/** Posts the heard text to the reply endpoint; any failure falls back to the offline reply. */
fun fetchReply(query: String): Reply {
    if (REPLY_URL.isBlank()) return OfflineReply.offlineReply(query)
    // Any failure, including 6 s connect or 20 s read timeouts, yields offlineReply instead.
    return runCatching {
        val c = (URL(REPLY_URL).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 6000
            readTimeout = 20000
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
        }
        c.outputStream.use {
            it.write(JSONObject().put("text", query).put("client", "android").toString().toByteArray())
        }
        // Non-2xx responses still read the error body, which must be JSON with a non-blank reply.
        val stream = if (c.responseCode in 200..299) c.inputStream else c.errorStream
        val body = stream!!.bufferedReader().use { it.readText() }
        val json = JSONObject(body)
        val text = json.optString("reply").ifBlank { throw IllegalStateException("empty") }
        // A missing model field reports "Bedrock".
        Reply(text, json.optString("model", "Bedrock"))
    }.getOrElse { OfflineReply.offlineReply(query) }
}
