/*
 * Draws the default filled Close icon as a shared stateless composable body reached through
 * INSTANCE. It passes the label "Close" and the white colour from ThemeColors.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import app.compat.ThemeColors;
import androidx.compose.material.icons.filled.CloseKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low bits of changed equal 2 and the composer reports skipping, it jumps to the
        // group end without drawing. Any other mask, such as 0, 1 or 3, draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-211912663, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-4.<anonymous> (CircleToSearchScreen.kt:936)");
            }
            // Unlike the untinted icons in this package, this call passes a label and an explicit
            // white colour instead of null and 0L.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close", null, ThemeColors.getWhite_0d7_KjU(), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
