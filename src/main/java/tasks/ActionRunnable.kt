package tasks

import android.app.Activity
import com.valrabex.circletosearch.CircleToSearchAccessibilityService

/** Delayed trigger action; kind 7 is the trigger activity's: capture through the service, then finish. */
class ActionRunnable(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        CircleToSearchAccessibilityService.instance?.captureScreen()
        activity.finish()
    }
}
