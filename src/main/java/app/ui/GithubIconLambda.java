/*
 * Draws the github drawable as a 23 dp icon labelled "Github" and tinted white. It is a stateless
 * composable body shared through INSTANCE.
 */
package app.ui;

import app.compat.SizeKt;
import app.compat.ThemeColors;
import app.compat.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compat.Dp;

import com.valrabex.circletosearch.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GithubIconLambda implements Function2 {
    public static final GithubIconLambda INSTANCE = new GithubIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This skips only when changed & 3 equals 2 and the composer is skipping. For example,
        // changed 10 gives 2 and may skip, while changed 9 gives 1 and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1476314974, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-16.<anonymous> (CircleToSearchScreen.kt:1126)");
            }
            // The painter comes from a drawable resource rather than an ImageVector, so no Icons
            // default set is involved. Its size matches the Telegram icon at 23 dp.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.github, composer, 0), "Github", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(23)), ThemeColors.getWhite_0d7_KjU(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
