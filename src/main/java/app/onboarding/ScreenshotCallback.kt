/*
 * Receives the accessibility screenshot, turns it into a software bitmap stored in
 * BitmapRepository, then opens OverlayActivity from the service. Any exception on that path is
 * printed and ends it. Failures reported by the system are only logged with their code.
 */
package app.onboarding

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import com.valrabex.circletosearch.OverlayActivity
import com.valrabex.circletosearch.data.BitmapRepository

class ScreenshotCallback(private val service: CircleToSearchAccessibilityService) : AccessibilityService.TakeScreenshotCallback {
    override fun onSuccess(screenshot: AccessibilityService.ScreenshotResult) {
        try {
            val buffer = screenshot.hardwareBuffer
            val colorSpace = screenshot.colorSpace
            // If wrapping yields no bitmap, the buffer is still closed before returning so that it
            // is released.
            val hwBitmap = Bitmap.wrapHardwareBuffer(buffer, colorSpace) ?: run {
                buffer.close()
                return
            }
            
            // Copy to a software bitmap before the buffer is closed
            val softwareBitmap = hwBitmap.copy(Bitmap.Config.ARGB_8888, false)
            buffer.close()
            
            // A failed copy stops here and leaves the repository unchanged.
            if (softwareBitmap == null) return
            
            BitmapRepository.setScreenshot(softwareBitmap)
            
            val instance = CircleToSearchAccessibilityService.instance
            Log.d("CircleToSearchAccess", "AccessibilityService launching OverlayActivity")
            // NEW_TASK is required because the activity is started from a service rather than from
            // an activity; NO_ANIMATION suppresses the transition.
            val activityIntent = Intent(service, OverlayActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            service.startActivity(activityIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(errorCode: Int) {
        Log.e("CircleToSearch", "Screenshot failed with error code: $errorCode")
    }
}
