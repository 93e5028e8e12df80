/*
 * Waits for a dispatched gesture to end and, whether it completes or is cancelled, posts a
 * ViewLayoutUpdater to the handler so the saved flags go back on the view's layout params. Because
 * both outcomes do the same thing, the restore happens however the gesture ends.
 */
package app.onboarding;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

public final class FlagRestoreCallback extends AccessibilityService.GestureResultCallback {
    public final Handler handler;
    public final WindowManager.LayoutParams layoutParams;
    public final int flags;
    public final CircleToSearchAccessibilityService service;
    public final View view;

    public FlagRestoreCallback(Handler handler, WindowManager.LayoutParams layoutParams, int flags, CircleToSearchAccessibilityService service, View view) {
        this.handler = handler;
        this.layoutParams = layoutParams;
        this.flags = flags;
        this.service = service;
        this.view = view;
    }

    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCancelled(GestureDescription gestureDescription) {
        // Posting instead of updating here means the window update runs on the handler's looper
        // rather than on the thread that delivers this callback.
        super.onCancelled(gestureDescription);
        this.handler.post(new ViewLayoutUpdater(this.layoutParams, this.flags, this.service, this.view));
    }

    @Override // android.accessibilityservice.AccessibilityService.GestureResultCallback
    public final void onCompleted(GestureDescription gestureDescription) {
        super.onCompleted(gestureDescription);
        this.handler.post(new ViewLayoutUpdater(this.layoutParams, this.flags, this.service, this.view));
    }
}
