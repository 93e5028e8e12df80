/*
 * Draws a 20 dp filled delete icon, tinted with the current theme's error color, with "Delete" as
 * its content description. The stateless singleton INSTANCE is the composable body. Its invoke
 * casts its two arguments to the Composer and the changed flags, then either emits the icon or
 * skips the group.
 */
package app.ui;

import app.compat.SizeKt;
import app.compat.ThemeColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import app.compat.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compat.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayDeleteIcon implements Function2 {
    public static final OverlayDeleteIcon INSTANCE = new OverlayDeleteIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer reports
        // that it may skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2072930520, intValue, -1, "com.valrabex.circletosearch.ui.ComposableSingletons$OverlaySettingsScreenKt.lambda-5.<anonymous> (OverlaySettingsScreen.kt:197)");
            }
            ImageVector delete = DeleteKt.getDelete(Icons.INSTANCE.getDefault());
            // The tint is read from MaterialTheme's color scheme during composition, so it follows
            // whichever theme is active.
            long errorColor = ThemeColors.getError_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            // Dp.constructor_impl(20) wraps the raw 20 as a dp value, and size_3ABfNKs applies it
            // to an empty Modifier to fix the icon's size.
            IconKt.Icon_ww6aTOc(delete, "Delete", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), errorColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
