/*
 * Draws the fixed heading "Support App Developer" in bold using the theme's headlineSmall text
 * style. One stateless shared instance serves all callers. invoke either skips when Compose allows
 * it or emits the text between paired trace markers.
 */
package app.onboarding;

import androidx.compose.material3.MaterialTheme;
import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportTitleContent implements Function2 {
    public static final SupportTitleContent instance = new SupportTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1565719853, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-15.<anonymous> (MainActivity.kt:523)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The style is read from the current MaterialTheme on each non-skipped call, so
            // typography changes reach this heading. The bold weight is passed separately and
            // takes precedence over the weight in the style.
            TextStyle headlineSmall = materialTheme.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
            TextKt.Text__4IGK_g("Support App Developer", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, composer, 196614, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
