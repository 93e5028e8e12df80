/*
 * Draws the donation drawable as a 48 dp square icon tinted with the theme's primary color. It
 * passes no content description, so accessibility services treat the icon as decorative. One
 * stateless shared instance serves all callers. invoke follows the usual Compose lambda pattern:
 * it skips when allowed and otherwise emits the icon between paired trace markers.
 */
package app.onboarding;

import app.compat.SizeKt;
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

public final class DonateIconLargeContent implements Function2 {
    public static final DonateIconLargeContent instance = new DonateIconLargeContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1780549006, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-14.<anonymous> (MainActivity.kt:515)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.donation, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The small donate icon applies padding, but this one applies size, fixing the icon at
            // 48 dp in both directions. The primary tint is read from the theme on each
            // non-skipped call.
            IconKt.Icon_ww6aTOc(painterResource, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(48)), ThemeColors.getPrimary_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
