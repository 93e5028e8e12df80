/*
 * Renders the filled refresh icon with "Reset" as its content description, as a stateless
 * singleton composable body. invoke reads the Composer and the changed flags from its two
 * arguments, then emits the icon or skips the group.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayResetIcon implements Function2 {
    public static final OverlayResetIcon INSTANCE = new OverlayResetIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Emission runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping; skipToGroupEnd then reuses the previous output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1971470502, intValue, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$OverlaySettingsScreenKt.lambda-3.<anonymous> (OverlaySettingsScreen.kt:60)");
            }
            // No modifier or tint is passed; only the vector and the label are set.
            IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "Reset", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
