/*
 * Renders the filled search icon as a stateless singleton composable body that receives the
 * Composer and a changed-flags int. Unlike the other overlay icons, it has no content description.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlaySearchIcon implements Function2 {
    public static final OverlaySearchIcon INSTANCE = new OverlaySearchIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer may skip, the group is skipped
        // instead of redrawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(293215069, intValue, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$OverlaySettingsScreenKt.lambda-8.<anonymous> (OverlaySettingsScreen.kt:455)");
            }
            // The null content description marks the icon as decorative, so accessibility services
            // do not announce it.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
