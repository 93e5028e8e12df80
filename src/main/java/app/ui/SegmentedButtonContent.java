/*
 * Provides three composable bodies in one Function2 class and picks one by variant, with active as
 * the only input. Variant 0 shows a "Mobile Mode" or "Desktop Mode" label. Variant 1 and every
 * other value draw the segmented button's selection icon. Each branch casts the arguments to the
 * Composer and the changed flags, then emits its content or skips the group.
 */
package app.ui;

import androidx.compose.material3.SegmentedButtonDefaults;
import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonContent implements Function2 {
    // selects which of the merged composable bodies this instance renders
    public final int variant;
    /**
     * In variant 0 this picks the label. In the icon variants it sets whether the icon is shown as
     * active, inverted in variant 1.
     */
    public final boolean active;

    public SegmentedButtonContent(boolean active, int variant) {
        this.variant = variant;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The same skip rule applies in every branch: the label is skipped only when the
                // low two flag bits equal 2 and the composer may skip.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1187601292, intValue, -1, "com.valrabex.circletosearch.ui.CircleToSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CircleToSearchScreen.kt:966)");
                    }
                    // For example, active true shows "Mobile Mode" and false shows "Desktop Mode".
                    TextKt.Text__4IGK_g(this.active ? "Mobile Mode" : "Desktop Mode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(84299950, intValue, -1, "com.valrabex.circletosearch.ui.SearchMethodSelector.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:343)");
                    }
                    // Variant 1 passes !active while the default branch passes active, so for one
                    // flag the two show opposite states. With active true, this icon is inactive
                    // and the default one is active.
                    SegmentedButtonDefaults.INSTANCE.Icon(!this.active, null, null, composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 lands here, not only 2.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1589906409, intValue, -1, "com.valrabex.circletosearch.ui.SearchMethodSelector.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:359)");
                    }
                    SegmentedButtonDefaults.INSTANCE.Icon(this.active, null, null, composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
