/*
 * Draws the telegram drawable as an icon labeled "Telegram", padded by 8 dp, sized to 23 dp and
 * tinted with the theme's onSecondaryContainer color. One stateless shared instance serves all
 * callers, with the usual Compose skip check and paired trace markers around the draw.
 */
package app.onboarding;

import app.compat.PaddingKt;
import app.compat.ThemeColors;
import app.compat.SizeKt;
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

public final class TelegramIconContent implements Function2 {
    public static final TelegramIconContent instance = new TelegramIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1356504982, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-11.<anonymous> (MainActivity.kt:492)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.telegram, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // Modifier order matters here. Padding comes first and size second, so the 8 dp
            // padding sits outside a 23 dp image, for 39 dp in total. Reversing them would put the
            // padding inside the 23 dp box and shrink the drawn image to 7 dp.
            IconKt.Icon_ww6aTOc(painterResource, "Telegram", SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), Dp.constructor_impl(23)), ThemeColors.getOnSecondaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
