/*
 * Draws the default filled BorderOuter icon as a stateless composable body that all callers share
 * through INSTANCE. The draw is skipped when the composer allows it, and trace events are emitted
 * only while tracing is on.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BorderOuterKt;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderOuterIconLambda implements Function2 {
    public static final BorderOuterIconLambda INSTANCE = new BorderOuterIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Drawing is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed 2 gives 2 & 3 = 2 and may skip, while changed 3 gives 3
        // and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(946277319, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-6.<anonymous> (CircleToSearchScreen.kt:1000)");
            }
            IconKt.Icon_ww6aTOc(BorderOuterKt.getBorderOuter(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
