/*
 * Lets the user drag an overlay window by moving its layout params with the finger, and treats a
 * touch that barely moves as a click on the service's floating button. The start refs are written
 * on down and read on move and up, so the events must arrive in that order.
 */
package app.onboarding

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.valrabex.circletosearch.CircleToSearchAccessibilityService
import kotlin.jvm.internal.Ref

class DragTouchListener(
    private val startX: Ref.IntRef,
    private val layoutParams: WindowManager.LayoutParams,
    private val startY: Ref.IntRef,
    private val touchStartX: Ref.FloatRef,
    private val touchStartY: Ref.FloatRef,
    private val service: CircleToSearchAccessibilityService,
    private val view: View,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = layoutParams.x
                startY.element = layoutParams.y
                touchStartX.element = event.rawX
                touchStartY.element = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The new position is the saved start plus the finger's raw delta, truncated to
                // Int: start x 100, with the finger moving from 500 to 530.7, gives x 130.
                layoutParams.x = startX.element + (event.rawX - touchStartX.element).toInt()
                layoutParams.y = startY.element + (event.rawY - touchStartY.element).toInt()
                service.windowManager?.updateViewLayout(this.view, layoutParams)
                true
            }
            MotionEvent.ACTION_UP -> {
                // check if it was a click (minimal movement)
                val dx = Math.abs(event.rawX - touchStartX.element)
                val dy = Math.abs(event.rawY - touchStartY.element)
                if (dx < 10f && dy < 10f) {
                    service.onFloatingButtonClick()
                }
                true
            }
            else -> false
        }
    }
}
