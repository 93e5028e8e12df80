/*
 * Maps a double tap on an overlay segment to the action configured for it and runs that action
 * through the service.
 */
package app.onboarding

import android.view.GestureDetector
import android.view.MotionEvent
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import com.valrabex.circletosearch.data.ActionType
import com.valrabex.circletosearch.data.GestureType
import com.valrabex.circletosearch.data.OverlaySegment

class SegmentDoubleTapListener(
    private val segment: OverlaySegment,
    private val service: CircleToSearchAccessibilityService
) : GestureDetector.OnDoubleTapListener {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A missing entry counts as NONE, and then false is returned so the event stays
        // unconsumed, as it always does in the other two callbacks.
        val gesture = segment.gestures[GestureType.DOUBLE_TAP] ?: ActionType.NONE
        if (gesture != ActionType.NONE) {
            val instance = CircleToSearchAccessibilityService.instance
            service.performSegmentAction(gesture, segment)
            return true
        }
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return false
    }

}
