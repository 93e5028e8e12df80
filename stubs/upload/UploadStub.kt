// Stand-in for the two upload hosts the app uses, Litterbox (temporary files) and Catbox (catbox.moe),
// which can't be reached from here. It speaks what upload.ImageUploadTask sends: a multipart POST
// with reqtype=fileupload (and time=1h for Litterbox) and the file in fileToUpload. It keeps each
// file and answers with a URL on which it serves that file. Tests and the starts run it in-process
// on 127.0.0.1 and point the app at it through the upload.litterbox / upload.catbox properties.
package upload

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class UploadStub(port: Int = 0) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Stored files by name, and the endpoint ("litterbox" or "catbox") of each upload in order. */
    val files = ConcurrentHashMap<String, ByteArray>()
    val uploads = CopyOnWriteArrayList<String>()

    /** Endpoints that answer 500, to try the app's fallback. */
    @Volatile
    var failing: Set<String> = emptySet()

    val base get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** Points the app's uploads at this server. */
    fun install() = apply {
        System.setProperty("upload.litterbox", "$base/litterbox")
        System.setProperty("upload.catbox", "$base/catbox")
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        if (exchange.requestMethod == "GET" && path.startsWith("files/")) {
            val file = files[path.removePrefix("files/")]
            if (file == null) exchange.sendResponseHeaders(404, -1) else reply(exchange, 200, file)
            return
        }
        if (exchange.requestMethod != "POST" || path !in setOf("litterbox", "catbox") || path in failing) {
            reply(exchange, 500, "upload failed".toByteArray())
            return
        }
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        val parts = parts(exchange.requestBody.readBytes(), boundary.orEmpty())
        val file = parts["fileToUpload"]
        if (file == null || parts["reqtype"]?.decodeToString() != "fileupload" ||
            (path == "litterbox" && parts["time"]?.decodeToString() != "1h")) {
            reply(exchange, 412, "bad request".toByteArray())
            return
        }
        val name = "${files.size + 1}.png"
        files[name] = file
        uploads += path
        reply(exchange, 200, "$base/files/$name".toByteArray())
    }

    /** The multipart body's parts by field name (bytes kept one to one through ISO-8859-1). */
    private fun parts(body: ByteArray, boundary: String): Map<String, ByteArray> {
        if (boundary.isEmpty()) return emptyMap()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1)
            val content = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            name?.let { it to content.toByteArray(Charsets.ISO_8859_1) }
        }.toMap()
    }

    private fun reply(exchange: HttpExchange, code: Int, body: ByteArray) {
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() = server.stop(0)
}

/** Runs the stub on its own: `UploadStub [port]`. */
fun main(args: Array<String>) {
    val stub = UploadStub(args.firstOrNull()?.toInt() ?: 8099)
    println("upload stub on ${stub.base}: POST /litterbox, POST /catbox, GET /files/NAME")
}
