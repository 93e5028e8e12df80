package app.onboarding;

import android.content.Context;

import com.valrabex.circletosearch.CircleToSearchAccessibilityService;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of two SharedPreferences files of the service, picked by kind: 0 gives "app_prefs",
 * any other value gives "overlay_prefs". Both are opened in private mode.
 */
public final class PrefsProvider implements Function0 {
    public final int kind;
    public final CircleToSearchAccessibilityService service;

    public PrefsProvider(CircleToSearchAccessibilityService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.service.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
            default:
                return this.service.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE);
        }
    }
}
