/*
 * Click handler for a two-option segmented choice that updates both the visible selection state
 * and the stored lens-only preference. Kind 0 sets both to false, and any other kind sets both to
 * true.
 */
package app.onboarding;

import androidx.compose.runtime.MutableState;

import com.valrabex.circletosearch.utils.UIPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SegmentClickHandler implements Function0 {
    public final int kind;
    public final UIPreferences preferences;
    public final MutableState state;

    public SegmentClickHandler(UIPreferences preferences, MutableState state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both writes happen on every click, even when the value already matches, so
                // repeated taps rewrite the stored preference each time.
                this.state.setValue(Boolean.FALSE);
                this.preferences.setUseGoogleLensOnly(false);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                this.preferences.setUseGoogleLensOnly(true);
                return Unit.INSTANCE;
        }
    }
}
