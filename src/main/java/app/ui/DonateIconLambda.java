/*
 * Draws the donation drawable as a 22 dp icon labelled "Donate" and tinted white. It is a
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

public final class DonateIconLambda implements Function2 {
    public static final DonateIconLambda INSTANCE = new DonateIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // If the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped. Otherwise, for example with changed 0, the painter is loaded and drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1104468533, changed, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$CircleToSearchScreenKt.lambda-15.<anonymous> (CircleToSearchScreen.kt:1114)");
            }
            // painterResource loads the drawable during composition with the same composer. SizeKt
            // fixes the size at 22 dp, one less than the 23 dp used by the Github and Telegram
            // icons.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.donation, composer, 0), "Donate", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), ThemeColors.getWhite_0d7_KjU(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
