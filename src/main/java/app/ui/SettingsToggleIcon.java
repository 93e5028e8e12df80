/*
 * Draws the ImageVector given at construction for a settings toggle row. It applies 12 dp padding,
 * then a 24 dp size, and a tint equal to the onPrimaryContainer colour of the current
 * MaterialTheme scheme.
 */
package app.ui;

import app.compat.PaddingKt;
import app.compat.ThemeColors;
import app.compat.SizeKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compat.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleIcon implements Function2 {
    /**
     * The vector is fixed at construction, so each invocation of this instance draws the same
     * icon.
     */
    public final ImageVector icon;

    public SettingsToggleIcon(ImageVector icon) {
        this.icon = icon;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The draw is skipped only if changed & 3 is 2 and the composer is skipping. Otherwise the
        // colour scheme is read and the icon drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-988943746, changed, -1, "com.valrabex.circletosearch.ui.SettingsToggleItem.<anonymous>.<anonymous> (SettingsScreen.kt:241)");
            }
            // The tint is looked up from MaterialTheme during composition, so it follows whichever
            // colour scheme is active. Padding is applied to the modifier first and size second.
            IconKt.Icon_ww6aTOc(this.icon, null, SizeKt.size_3ABfNKs(PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), Dp.constructor_impl(24)), ThemeColors.getOnPrimaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
