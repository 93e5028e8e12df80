/*
 * Posts a bitmap as a PNG in a multipart form to one of two upload endpoints and returns the URL
 * the server answers with. The mode picks both the endpoint and the extra form fields, and a set
 * system property replaces the built-in endpoint. Any exception, a status other than 200, or an
 * answer not starting with http all end in null, so callers see a single failure value.
 */
package upload

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Uploads [bitmap] as a PNG in a multipart POST and returns the file's URL, or null on failure.
 * Mode 1 is Litterbox (kept 1 hour), mode 0 Catbox. The endpoints are the system properties
 * `upload.litterbox` and `upload.catbox` when set (tests and the starts point them at stubs/).
 */
class ImageUploadTask(
    private val bitmap: Bitmap,
    completion: Continuation<String?>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = try {
        // Mode 1 adds time=1h to reqtype; any other mode sends reqtype alone.
        val fields = if (mode == 1) listOf("reqtype" to "fileupload", "time" to "1h") else listOf("reqtype" to "fileupload")
        val endpoint = if (mode == 1) System.getProperty("upload.litterbox", LITTERBOX) else System.getProperty("upload.catbox", CATBOX)
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // nanoTime makes the boundary change on each call, so it is unlikely to appear inside the
        // PNG bytes.
        val boundary = "----CircleToSearch${System.nanoTime()}"
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.outputStream.use { out ->
            for ((name, value) in fields) {
                out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n".toByteArray())
            }
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"fileToUpload\"; filename=\"selection.png\"\r\nContent-Type: image/png\r\n\r\n".toByteArray())
            out.write(png)
            // The boundary followed by two dashes closes the multipart body.
            out.write("\r\n--$boundary--\r\n".toByteArray())
        }
        val body = if (connection.responseCode == 200) connection.inputStream.bufferedReader().readText().trim() else ""
        connection.disconnect()
        // An empty body from a failed status, or any text not starting with http, becomes null.
        body.takeIf { it.startsWith("http") }
    } catch (e: Exception) {
        Log.e("ImageSearchUploader", "Upload failed (mode $mode)", e)
        null
    }

    private companion object {
        const val LITTERBOX = "https://litterbox.catbox.moe/resources/internals/api.php"
        const val CATBOX = "https://catbox.moe/user/api.php"
    }
}
