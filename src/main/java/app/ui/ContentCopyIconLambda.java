/*
 * Draws the default filled ContentCopy icon with no label and 0L in the colour slot, as a
 * stateless composable body shared through INSTANCE.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCopyIconLambda implements Function2 {
    public static final ContentCopyIconLambda INSTANCE = new ContentCopyIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This skips the draw only if changed & 3 is 2 and the composer is skipping. A mask of 6
        // also gives 2, while 7 gives 3 and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1420191305, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-10.<anonymous> (CircleToSearchScreen.kt:1020)");
            }
            // Tracing is checked separately before and after this call, so start and end events
            // pair up only while a trace stays in progress.
            IconKt.Icon_ww6aTOc(ContentCopyKt.getContentCopy(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
