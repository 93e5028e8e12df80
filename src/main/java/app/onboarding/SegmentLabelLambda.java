/*
 * Provides label and icon content for toggle-style controls, each reading one Boolean
 * MutableState, with the branch picked by kind. Kinds 0 and 1 draw the segmented-button check icon
 * for the false and true segments. Two instances that share one state therefore always show
 * opposite active flags. Kind 2 labels a light/dark toggle and any other kind labels a border
 * toggle. Each branch reads the state during composition and follows the usual Compose
 * skip-or-emit pattern.
 */
package app.onboarding;

import androidx.compose.material3.SegmentedButtonDefaults;
import app.compat.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.CircleToSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentLabelLambda implements Function2 {
    public final int kind;
    /**
     * Must hold a Boolean. A null value fails on unboxing in invoke, and any other type fails on
     * the cast.
     */
    public final MutableState state;

    public SegmentLabelLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind is fixed at construction. Any value other than 0, 1 or 2, negatives included, falls
        // through to the border label.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips only when the flags' low two bits are 2 and the composer is skipping.
                // Flags 2 or 6 keep the prior output under a skipping composer, while flags 0
                // always draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-448604141, intValue, -1, "com.valrabex.circletosearch.LensOnlySwitch.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:630)");
                    }
                    // The icon is active when the state is false. With the state false, this
                    // segment shows the check and the kind 1 segment does not.
                    SegmentedButtonDefaults.INSTANCE.Icon(!((Boolean) this.state.getValue()).booleanValue(), null, null, composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1839187210, intValue2, -1, "com.valrabex.circletosearch.LensOnlySwitch.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:641)");
                    }
                    // Mirror of kind 0: the icon is active when the state is true. Flipping the
                    // state moves the check from one segment to the other.
                    SegmentedButtonDefaults.INSTANCE.Icon(((Boolean) this.state.getValue()).booleanValue(), null, null, composer2, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1778560963, intValue3, -1, "com.valrabex.circletosearch.ui.CircleToSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CircleToSearchScreen.kt:985)");
                    }
                    // A true value reads as "Light Mode" and false as "Dark Mode".
                    TextKt.Text__4IGK_g(((Boolean) this.state.getValue()).booleanValue() ? "Light Mode" : "Dark Mode", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    // The trace end uses the same guard as the start, so markers stay paired even
                    // though the label text depends on state.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-131965692, intValue4, -1, "com.valrabex.circletosearch.ui.CircleToSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CircleToSearchScreen.kt:998)");
                    }
                    // A true state shows "Hide Border" and false shows "Show Border". The text is
                    // chosen again on every non-skipped call, so it tracks the state.
                    TextKt.Text__4IGK_g(((Boolean) this.state.getValue()).booleanValue() ? "Hide Border" : "Show Border", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
