/*
 * Supplies the two nested content layers of an overlay activity's screen, chosen by kind. The
 * default kind wraps everything in CircleToSearchTheme and gives it an OverlayContent lambda built
 * for the same activity. Kind 0 reads the activity's current bitmap state and shows
 * CircleToSearchScreen with a remembered close callback. Both branches skip when the change flags
 * allow and otherwise emit their content between paired trace markers.
 */
package app.onboarding;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.CircleToSearchThemeKt;
import app.ui.CircleToSearchScreenKt;

import com.valrabex.circletosearch.OverlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayActivityContent implements Function2 {
    /**
     * The activity whose bitmap state is read and around which the close callback and nested
     * content are built; both branches use it.
     */
    public final OverlayActivity activity;
    public final int kind;

    public OverlayActivityContent(OverlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1847152459, intValue, -1, "com.valrabex.circletosearch.OverlayActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (OverlayActivity.kt:48)");
                    }
                    OverlayActivity overlayActivity = this.activity;
                    // The bitmap is read fresh from the activity's state on each non-skipped call
                    // and passed straight to the screen.
                    Bitmap bitmap = (Bitmap) overlayActivity.bitmapState.getValue();
                    // The replace group keeps the remembered callback in a stable slot, so the
                    // lookup below finds the same cached value across recompositions.
                    composer.startReplaceGroup(1342881709);
                    boolean changed = composer.changed(overlayActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // A new OverlayCloseAction of kind 3 is created only on first composition or
                    // when the activity reference has changed. Otherwise the cached instance is
                    // reused, so the screen keeps getting the same callback object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new OverlayCloseAction(overlayActivity, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    CircleToSearchScreenKt.CircleToSearchScreen(bitmap, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-964521849, intValue2, -1, "com.valrabex.circletosearch.OverlayActivity.onCreate.<anonymous> (OverlayActivity.kt:43)");
                    }
                    // The content lambda is remembered under a fixed key, so recompositions of the
                    // theme reuse it instead of building a new one. The OverlayContent passed in
                    // captures this activity.
                    CircleToSearchThemeKt.CircleToSearchTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(178819568, true, new OverlayContent(this.activity), composer2, 54), composer2, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
