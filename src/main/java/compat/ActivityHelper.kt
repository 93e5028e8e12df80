package compat

import android.app.Activity

/** The API 34 form of `overridePendingTransition(0, 0)`: no open or close animation. */
object ActivityHelper {
    @JvmStatic
    fun prepareWindow(activity: Activity) =
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)

    @JvmStatic
    fun configureWindow(activity: Activity) =
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
}
