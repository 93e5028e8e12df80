package androidx.compose.runtime.snapshots

import android.app.Activity

/** OverlayActivity's close callback: kind 3 finishes the activity. */
class f_2(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = (target as Activity).finish()
}
