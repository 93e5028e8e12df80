/*
 * Sends one vertical swipe through the accessibility service and logs it, as one step of a scroll
 * toward the top or bottom. The swipe runs along centerX between 30% and 70% of the screen height,
 * in the direction set by toTop. A ScrollGestureLogger with the same index reports the result.
 */
package app.onboarding;

import android.accessibilityservice.GestureDescription;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.util.Log;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

public final class ScrollSwipeRunnable implements Runnable {
    public final DisplayMetrics displayMetrics;
    public final float centerX;
    public final CircleToSearchAccessibilityService service;
    public final int index;
    public final boolean toTop;

    public ScrollSwipeRunnable(boolean toTop, DisplayMetrics displayMetrics, int index, float centerX, CircleToSearchAccessibilityService service) {
        this.toTop = toTop;
        this.displayMetrics = displayMetrics;
        this.index = index;
        this.centerX = centerX;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // With toTop the finger moves down the screen. For example, heightPixels 2000 gives startY
        // 600 and endY 1400; without toTop the points swap to 1400 and 600.
        float startY = this.displayMetrics.heightPixels * (this.toTop ? 0.3f : 0.7f);
        float endY = this.displayMetrics.heightPixels * (this.toTop ? 0.7f : 0.3f);
        int swipeNumber = this.index + 1;
        Log.d("CTS_Scroll", "Scroll swipe #" + swipeNumber + " - toTop=" + this.toTop + ", centerX=" + this.centerX + ", startY=" + startY + ", endY=" + endY);
        Path path = new Path();
        path.moveTo(this.centerX, startY);
        path.lineTo(this.centerX, endY);
        // A single stroke that starts at once and lasts 200 ms.
        GestureDescription gestureDescription = new GestureDescription.Builder().addStroke(new GestureDescription.StrokeDescription(path, 0L, 200L)).build();
        // The returned boolean only says whether the system accepted the gesture; the logger
        // callback reports how it ended.
        boolean dispatchGesture = this.service.dispatchGesture(gestureDescription, new ScrollGestureLogger(this.index), null);
        Log.d("CTS_Scroll", "Scroll swipe #" + swipeNumber + " dispatched: " + dispatchGesture);
    }
}
