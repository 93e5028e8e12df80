/*
 * Forwards preference changes to the accessibility service, chosen by kind. Kind 0 refreshes the
 * bubble only when the changed key is bubble_enabled, and any other kind refreshes the overlay on
 * every change.
 */
package app.onboarding;

import android.content.SharedPreferences;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final CircleToSearchAccessibilityService service;

    public PrefsChangeListener(CircleToSearchAccessibilityService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (this.kind) {
            case 0:
                // Comparing from the literal side means a null key, which the platform can report
                // when preferences are cleared, does not throw.
                if ("bubble_enabled".equals(key)) {
                    this.service.refreshBubble();
                    return;
                }
                return;
            default:
                this.service.refreshOverlay();
                return;
        }
    }
}
