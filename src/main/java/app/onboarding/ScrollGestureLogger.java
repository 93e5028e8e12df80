/*
 * Logs the outcome of one scroll swipe under the CTS_Scroll tag, numbering swipes from 1 by adding
 * 1 to the stored zero-based index. A cancelled swipe goes to the error log and a completed one to
 * the debug log.
 */
package app.onboarding;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.util.Log;

public final class ScrollGestureLogger extends AccessibilityService.GestureResultCallback {
    public final int index;

    public ScrollGestureLogger(int index) {
        this.index = index;
    }

    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCancelled(GestureDescription gestureDescription) {
        Log.e("CTS_Scroll", "Scroll swipe #" + (this.index + 1) + " CANCELLED");
    }

    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCompleted(GestureDescription gestureDescription) {
        Log.d("CTS_Scroll", "Scroll swipe #" + (this.index + 1) + " COMPLETED");
    }
}
