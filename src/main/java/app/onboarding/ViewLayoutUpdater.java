/*
 * Writes a saved flags value back into a window's layout params and asks the service's window
 * manager to apply them to the view. FlagRestoreCallback posts this task after a gesture ends.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

public final class ViewLayoutUpdater implements Runnable {
    public final WindowManager.LayoutParams layoutParams;
    public final int flags;
    public final CircleToSearchAccessibilityService service;
    public final View view;

    public ViewLayoutUpdater(WindowManager.LayoutParams layoutParams, int flags, CircleToSearchAccessibilityService service, View view) {
        this.layoutParams = layoutParams;
        this.flags = flags;
        this.service = service;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Put the saved window flags back on the overlay view.
        this.layoutParams.flags = this.flags;
        try {
            // A null windowManager skips the update, so only the params object is changed.
            ViewManager viewManager = this.service.windowManager;
            if (viewManager != null) {
                // updateViewLayout throws IllegalArgumentException for a view that is not attached
                // to that window manager. The catch drops that and any other exception, so a
                // failed restore ends silently.
                viewManager.updateViewLayout(this.view, this.layoutParams);
            }
        } catch (Exception unused) {
        }
    }
}
