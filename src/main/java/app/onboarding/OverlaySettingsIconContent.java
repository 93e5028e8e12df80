package app.onboarding;

import androidx.compose.material.icons.Icons;
import app.compat.ThemeColors;
import androidx.compose.material.icons.filled.SettingsKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Settings icon for the overlay; it captures nothing, so one shared instance is used.
 */
public final class OverlaySettingsIconContent implements Function2 {
    public static final OverlaySettingsIconContent instance = new OverlaySettingsIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the composer is skipping and the input is unchanged, skipToGroupEnd keeps the
        // earlier output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-651638357, intValue, -1, "com.valrabex.circletosearch.ComposableSingletons$MainActivityKt.lambda-4.<anonymous> (MainActivity.kt:148)");
            }
            // "Overlay Settings" is the text accessibility services announce. The tint follows the
            // theme's primary color, and the null modifier leaves the default size.
            IconKt.Icon_ww6aTOc(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), "Overlay Settings", null, ThemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
