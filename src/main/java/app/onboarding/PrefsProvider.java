package app.onboarding;

import android.content.Context;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of two SharedPreferences files of the service, picked by kind: 0 gives "app_prefs",
 * any other value gives "overlay_prefs". Both are opened in private mode (0).
 */
public final class PrefsProvider implements Function0 {
    public final int kind;
    public final CircleToSearchAccessibilityService service;

    public PrefsProvider(CircleToSearchAccessibilityService circleToSearchAccessibilityService, int i) {
        this.kind = i;
        this.service = circleToSearchAccessibilityService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CircleToSearchAccessibilityService circleToSearchAccessibilityService = CircleToSearchAccessibilityService.instance;
                return this.service.getSharedPreferences("app_prefs", 0);
            default:
                CircleToSearchAccessibilityService circleToSearchAccessibilityService2 = CircleToSearchAccessibilityService.instance;
                return this.service.getSharedPreferences("overlay_prefs", 0);
        }
    }
}
