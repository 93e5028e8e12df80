/*
 * Turns gestures on one overlay segment into actions. A single tap is passed through to whatever
 * lies under the overlay, while double tap, long press and flings run the action the segment maps
 * to that gesture. A downward fling with no mapped action falls back to the notification shade,
 * or, on a full-width first segment, to notifications or quick settings depending on which half
 * the fling started in. Flings in other directions with nothing mapped leave the event unconsumed.
 */
package app.onboarding

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlaySegment
import kotlin.math.abs

class SegmentGestureListener(
    private val segment: OverlaySegment,
    private val service: CircleToSearchAccessibilityService,
    private val view: View,
    private val segmentIndex: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val touchX = e.rawX
        val touchY = e.rawY

        // Pass the tap through to the content beneath the overlay.

        // 1. Disable touch on this overlay temporarily
        val instance = CircleToSearchAccessibilityService.instance
        // The window's own params are changed in place, and its flags are saved first so the
        // original value is still there to hand on with the gesture.
        val params = view.layoutParams as WindowManager.LayoutParams
        val previousFlags = params.flags
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        service.windowManager?.updateViewLayout(view, params)

        // 2. Build a tap gesture at the touched point
        val path = Path()
        path.moveTo(touchX, touchY)
        // The path is a single point, so the stroke is a tap at the touch position that starts at
        // once and lasts 50 ms; raw coordinates are used because dispatched gestures use screen
        // coordinates.
        val strokeDescription = GestureDescription.StrokeDescription(path, 0L, 50L)
        val gesture = GestureDescription.Builder()
            .addStroke(strokeDescription)
            .build()

        // 3. Hand the gesture and the previous flags over after a short delay
        val handler = Handler(Looper.getMainLooper())
        // The runnable receives the service, gesture, handler, params, saved flags and view, and
        // runs on the main thread 100 ms after this call.
        handler.postDelayed(GestureDispatchRunnable(service, gesture, handler, params, previousFlags, view), 100)

        return false // The event is not consumed
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Same lookup as in the double tap listener: an unmapped gesture counts as NONE and leaves
        // the event unconsumed.
        val gesture = segment.gestures[GestureType.DOUBLE_TAP] ?: ActionType.NONE
        if (gesture != ActionType.NONE) {
            val instance = CircleToSearchAccessibilityService.instance
            service.performSegmentAction(gesture, segment)
            return true
        }
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A null first event means no fling is handled and false is returned.
        if (e1 != null) {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x

            // Direction comes from the larger displacement in view coordinates, and equal sizes
            // count as vertical. A horizontal fling needs over 100 px and over 100 px/s; a
            // vertical one needs only over 50 px at the same speed. For example, dx 80 and dy 60
            // at velocityX 500 counts as horizontal but is too short, so nothing happens.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    if (diffX > 0) {
                        // Swipe Right
                        val gesture = segment.gestures[GestureType.SWIPE_RIGHT] ?: ActionType.NONE
                        if (gesture != ActionType.NONE) {
                            val instance = CircleToSearchAccessibilityService.instance
                            service.performSegmentAction(gesture, segment)
                            return true
                        }
                    } else {
                        // Swipe Left
                        val gesture = segment.gestures[GestureType.SWIPE_LEFT] ?: ActionType.NONE
                        if (gesture != ActionType.NONE) {
                            val instance = CircleToSearchAccessibilityService.instance
                            service.performSegmentAction(gesture, segment)
                            return true
                        }
                    }
                }
            } else {
                if (abs(diffY) > 50 && abs(velocityY) > 100) {
                    if (diffY > 0) {
                        Log.d("CTS_Swipe", "Swipe DOWN detected - segmentIndex=$segmentIndex, diffY=$diffY, velocityY=$velocityY")
                        // Swipe Down
                        val gesture = segment.gestures[GestureType.SWIPE_DOWN] ?: ActionType.NONE
                        if (gesture != ActionType.NONE) {
                            Log.d("CTS_Swipe", "Custom action assigned: $gesture")
                            val instance = CircleToSearchAccessibilityService.instance
                            service.performSegmentAction(gesture, segment)
                            return true
                        } else {
                            // Smart swipe detection
                            val screenWidth = service.resources.displayMetrics.widthPixels
                            val isFirstOverlay = segmentIndex == 0
                            val isFullWidth = segment.width >= screenWidth
                            
                            Log.d("CTS_Swipe", "Smart swipe check - isFirstOverlay=$isFirstOverlay, isFullWidth=$isFullWidth (width=${segment.width}, screenWidth=$screenWidth)")
                            
                            if (isFirstOverlay && isFullWidth) {
                                // Smart swipe active
                                val touchX = e1.rawX
                                // Integer halving, compared with the raw start x: on a 1080 px
                                // wide screen halfWidth is 540, so a start at 300 opens
                                // notifications and a start at exactly 540 opens quick settings.
                                val halfWidth = screenWidth / 2
                                Log.d("CTS_Swipe", "Smart swipe active - touchX=$touchX, screenWidth/2=$halfWidth")
                                if (touchX < halfWidth) {
                                    // Left side swipe -> Open notifications
                                    Log.d("CTS_Swipe", "Opening NOTIFICATIONS (left half)")
                                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS)
                                    return true
                                } else {
                                    // Right side swipe -> Open Quick Settings
                                    Log.d("CTS_Swipe", "Opening QUICK_SETTINGS (right half)")
                                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS)
                                    return true
                                }
                            } else {
                                // Default behavior: Notification shade
                                Log.d("CTS_Swipe", "Default behavior - Opening NOTIFICATIONS")
                                service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS)
                                return true
                            }
                        }
                    } else {
                        // Swipe Up
                        val gesture = segment.gestures[GestureType.SWIPE_UP] ?: ActionType.NONE
                        if (gesture != ActionType.NONE) {
                            val instance = CircleToSearchAccessibilityService.instance
                            service.performSegmentAction(gesture, segment)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Runs the mapped action if there is one; with none mapped, nothing happens, since this
        // callback returns no result.
        val gesture = segment.gestures[GestureType.LONG_PRESS] ?: ActionType.NONE
        if (gesture != ActionType.NONE) {
            val instance = CircleToSearchAccessibilityService.instance
            service.performSegmentAction(gesture, segment)
        }
    }
}
