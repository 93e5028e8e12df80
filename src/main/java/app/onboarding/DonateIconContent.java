/*
 * Draws the donation drawable as a small icon with 8 dp padding, tinted with the theme's
 * onSecondaryContainer color and labeled "Donate" for accessibility. One shared instance serves
 * every caller. invoke skips work when Compose allows it and otherwise emits the icon between
 * paired trace markers.
 */
package app.onboarding;

import app.compat.PaddingKt;
import app.compat.ThemeColors;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compat.Dp;

import com.valrabex.circletosearch.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DonateIconContent implements Function2 {
    /**
     * Holds no state, so this single instance can be reused wherever the content is needed.
     */
    public static final DonateIconContent instance = new DonateIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1434495253, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-10.<anonymous> (MainActivity.kt:476)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.donation, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The tint is read from the current MaterialTheme color scheme on each non-skipped
            // call, so the icon follows theme changes when it recomposes.
            IconKt.Icon_ww6aTOc(painterResource, "Donate", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), ThemeColors.getOnSecondaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
