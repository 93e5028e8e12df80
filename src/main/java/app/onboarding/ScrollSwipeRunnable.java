package app.onboarding;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.util.Log;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

/**
 * Performs one vertical swipe through the service at the given x position. toTop swipes from 30%
 * to 70% of the screen height, otherwise from 70% to 30%. On a 2000 px screen that is 600 to 1400,
 * or 1400 to 600.
 */
public final class ScrollSwipeRunnable implements Runnable {
    public final DisplayMetrics displayMetrics;
    public final float centerX;
    public final CircleToSearchAccessibilityService service;
    public final int index;
    public final boolean toTop;

    public ScrollSwipeRunnable(boolean z, DisplayMetrics displayMetrics, int i, float f, CircleToSearchAccessibilityService c2SService) {
        this.toTop = z;
        this.displayMetrics = displayMetrics;
        this.index = i;
        this.centerX = f;
        this.service = c2SService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CircleToSearchAccessibilityService instance = CircleToSearchAccessibilityService.instance;
        float f = this.displayMetrics.heightPixels * (this.toTop ? 0.3f : 0.7f);
        float f2 = this.displayMetrics.heightPixels * (this.toTop ? 0.7f : 0.3f);
        float f3 = this.centerX;
        // The index starts at zero, so the logs number the swipes from 1.
        int i2 = this.index + 1;
        StringBuilder sb = new StringBuilder("Scroll swipe #");
        boolean z = this.toTop;
        sb.append(i2);
        sb.append(" - toTop=");
        sb.append(z);
        sb.append(", centerX=");
        sb.append(f3);
        sb.append(", startY=");
        sb.append(f);
        sb.append(", endY=");
        sb.append(f2);
        Log.d("CTS_Scroll", sb.toString());
        Path path = new Path();
        path.moveTo(f3, f);
        path.lineTo(f3, f2);
        // A single stroke that starts at once and lasts 200 ms.
        GestureDescription gestureDescription = new GestureDescription.Builder().addStroke(new GestureDescription.StrokeDescription(path, 0L, 200L)).build();
        // The return value only tells whether the gesture was accepted. Completion or cancellation
        // is reported later to ScrollGestureLogger.
        boolean dispatchGesture = this.service.dispatchGesture(gestureDescription, new ScrollGestureLogger(this.index), null);
        Log.d("CTS_Scroll", "Scroll swipe #" + i2 + " dispatched: " + dispatchGesture);
    }
}
