/*
 * Renders the filled arrow-back icon with "Back" as its content description, as a composable body
 * taking the Composer and a changed-flags int. The single shared INSTANCE holds no state, so the
 * same object can be passed on every composition.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayBackIcon implements Function2 {
    public static final OverlayBackIcon INSTANCE = new OverlayBackIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is emitted unless the low two bits of the flags equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2025099335, intValue, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$OverlaySettingsScreenKt.lambda-2.<anonymous> (OverlaySettingsScreen.kt:53)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
