/*
 * Draws the telegram drawable as a 23 dp icon labelled "Telegram" and tinted white. It is a
 * stateless composable body shared through INSTANCE.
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

public final class TelegramIconLambda implements Function2 {
    public static final TelegramIconLambda INSTANCE = new TelegramIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // If changed & 3 equals 2 and the composer is skipping, nothing is drawn. For example,
        // changed 14 gives 2, while 13 gives 1 and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1247417539, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-17.<anonymous> (CircleToSearchScreen.kt:1139)");
            }
            // This call uses the same size, colour and flag arguments as the Github icon. Only the
            // drawable and label differ.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.telegram, composer, 0), "Telegram", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(23)), ThemeColors.getWhite_0d7_KjU(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
