/*
 * Draws the content of lambda9: an icon from the github drawable with the description Github and 8
 * dp of padding. It is tinted with a color taken from the current MaterialTheme color scheme
 * through ThemeColors. One shared INSTANCE serves every use.
 */
package app.onboarding;

import app.compat.PaddingKt;
import app.compat.ThemeColors;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compat.Dp;

import com.valrabex.circletosearch.R;

import kotlin.jvm.functions.Function2;

public final class GithubIconComposable implements Function2 {
    public static final GithubIconComposable INSTANCE = new GithubIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, drawing is skipped
        // and the composer moves past this group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1663468446, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-9.<anonymous> (MainActivity.kt:463)");
            }
            // The tint is read from MaterialTheme on each run, so a theme change redraws the icon
            // in the new color.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.github, composer, 0), "Github", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 8)), ThemeColors.getOnSecondaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
