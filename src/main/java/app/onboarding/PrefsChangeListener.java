package app.onboarding;

import android.content.SharedPreferences;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final CircleToSearchAccessibilityService service;

    public PrefsChangeListener(CircleToSearchAccessibilityService c2SService, int i) {
        this.kind = i;
        this.service = c2SService;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                CircleToSearchAccessibilityService c2SService = this.service;
                CircleToSearchAccessibilityService instance = CircleToSearchAccessibilityService.instance;
                // The hash check runs first and equals() confirms it, so a different key that has
                // the same hash still cannot trigger a bubble refresh.
                if (str != null && str.hashCode() == 619813518 && str.equals("bubble_enabled")) {
                    c2SService.refreshBubble();
                    return;
                }
                return;
            default:
                CircleToSearchAccessibilityService c2SService2 = this.service;
                CircleToSearchAccessibilityService instance2 = CircleToSearchAccessibilityService.instance;
                c2SService2.refreshOverlay();
                return;
        }
    }
}
