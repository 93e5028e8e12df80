/*
 * Builds the content of one of three button slots, chosen by the kind given at construction, and
 * every slot fires the same stored click action. Kind 0 draws a filled Button and kind 1 a
 * TextButton, each using a ComposableSingletons lambda as its label. Any other kind draws an
 * IconButton that wraps OverlayBackIcon. Each branch reads the Composer and change flags from the
 * two arguments, skips if allowed, otherwise emits the button between optional trace markers, and
 * returns Unit.
 */
package app.onboarding;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.OverlayBackIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent implements Function2 {
    /**
     * Click callback passed unchanged to whichever button is drawn; the button invokes it, not
     * this class.
     */
    public final Function0 action;
    /**
     * Picks the branch in invoke and is fixed for the life of the instance, so one object always
     * draws the same kind of button.
     */
    public final int kind;

    public ActionButtonContent(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports skipping. Flags 6 give 6 & 3 = 2 and skip during a skipping
                // recomposition, while flags 0 or 1 always redraw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Start and end markers sit behind the same check, so a trace always gets both
                    // or neither.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1869930831, intValue, -1, "com.valrabex.circletosearch.SupportDialog.<anonymous> (MainActivity.kt:565)");
                    }
                    ButtonKt.Button(this.action, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda12, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted button in place rather than an empty
                    // group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1995378159, intValue2, -1, "com.valrabex.circletosearch.SupportDialog.<anonymous> (MainActivity.kt:570)");
                    }
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda13, composer2, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Serves every kind above 1. The icon content is OverlayBackIcon rather than a
            // ComposableSingletons field.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-271587685, intValue3, -1, "com.valrabex.circletosearch.ui.OverlaySettingsScreen.<anonymous>.<anonymous> (OverlaySettingsScreen.kt:52)");
                    }
                    // Unlike the other branches, the icon content lambda is created here on each
                    // non-skipped call instead of being read from a stored field.
                    IconButtonKt.IconButton(this.action, null, false, null, null, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2025099335, false, OverlayBackIcon.INSTANCE), composer3, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
