package app.onboarding

import android.app.Activity

/** OverlayActivity's close callback: kind 3 finishes the activity. */
class OverlayCloseAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = (target as Activity).finish()
}
