package app.onboarding;

import android.accessibilityservice.GestureDescription;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

/**
 * Dispatches the gesture. When the gesture ends, whether it completes or is cancelled,
 * FlagRestoreCallback restores the saved flags on the view's layout params through the handler.
 */
public final class GestureDispatchRunnable implements Runnable {
    public final CircleToSearchAccessibilityService service;
    public final GestureDescription gesture;
    public final Handler handler;
    public final WindowManager.LayoutParams layoutParams;
    public final int flags;
    public final View view;

    public GestureDispatchRunnable(CircleToSearchAccessibilityService service, GestureDescription gesture, Handler handler, WindowManager.LayoutParams layoutParams, int flags, View view) {
        this.service = service;
        this.gesture = gesture;
        this.handler = handler;
        this.layoutParams = layoutParams;
        this.flags = flags;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passing null as the handler makes the result callback run on the main thread of the
        // service.
        this.service.dispatchGesture(this.gesture, new FlagRestoreCallback(this.handler, this.layoutParams, this.flags, this.service, this.view), null);
    }
}
