/*
 * Renders the bold "Overlay Settings" title text as a stateless singleton composable body. It is
 * used as the title slot of the overlay settings top app bar.
 */
package app.ui;

import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayTitleText implements Function2 {
    public static final OverlayTitleText INSTANCE = new OverlayTitleText();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The text is drawn unless the low two flag bits equal 2 and the composer allows skipping,
        // in which case the group is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-770144487, intValue, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$OverlaySettingsScreenKt.lambda-1.<anonymous> (OverlaySettingsScreen.kt:50)");
            }
            // Bold weight is the only styling set. The other null and zero arguments leave color,
            // size and layout options unset.
            TextKt.Text__4IGK_g("Overlay Settings", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
