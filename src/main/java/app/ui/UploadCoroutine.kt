/*
 * Runs one of three suspending jobs picked by kind, casting target to the type that job needs.
 * Kind 0 waits 100 ms, then sets a Boolean state to true. Kind 1 snaps a float animation to 0. Any
 * other kind uploads a bitmap: ImageUploadTask runs on the IO dispatcher with mode 1, and only if
 * that yields null, again with mode 0. When the class is called as a lambda, invoke discards run's
 * result.
 */
package app.ui

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import upload.ImageUploadTask

internal class UploadCoroutine(
    private val kind: Int,
    private val target: Any
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                delay(100L)
                (target as MutableState<Boolean>).value = true
            }
            1 -> (target as Animatable<Float, AnimationVector1D>).snapTo(0f)
            else -> {
                val bitmap = target as Bitmap
                // Try Litterbox first (1-hour expiration)
                var url: String? = withContext(Dispatchers.IO, ImageUploadTask(bitmap, null, 1))
                if (url != null) {
                    Log.d("ImageSearchUploader", "Successfully uploaded to Litterbox (1h expiration)")
                    return url
                }
                // Fallback to Catbox if Litterbox fails
                Log.w("ImageSearchUploader", "Litterbox failed, falling back to Catbox")
                url = withContext(Dispatchers.IO, ImageUploadTask(bitmap, null, 0))
                if (url != null) {
                    Log.d("ImageSearchUploader", "Successfully uploaded to Catbox (fallback)")
                } else {
                    Log.e("ImageSearchUploader", "Both Litterbox and Catbox uploads failed")
                }
                return url
            }
        }
        // Kinds 0 and 1 return Unit, so only the upload kind returns a URL string or null.
        return Unit
    }
}
