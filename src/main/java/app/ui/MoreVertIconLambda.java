/*
 * Draws the default filled MoreVert icon labelled "Menu" and tinted white. It is a stateless
 * composable body shared through INSTANCE.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import app.compat.ThemeColors;
import androidx.compose.material.icons.filled.MoreVertKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreVertIconLambda implements Function2 {
    public static final MoreVertIconLambda INSTANCE = new MoreVertIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped when the low two bits of changed are 2 and the composer is skipping.
        // For example, changed 2 qualifies but changed 1 does not.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1619284509, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-5.<anonymous> (CircleToSearchScreen.kt:957)");
            }
            // The same label, colour and trailing arguments as the Close icon are used here, with
            // only the vector and label text changed.
            IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), "Menu", null, ThemeColors.getWhite_0d7_KjU(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
