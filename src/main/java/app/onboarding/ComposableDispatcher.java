/*
 * Reruns one of three composables that take a click handler, using the saved handler and change
 * flags. The composable is chosen by kind: 0 or 1 give ActionButton, 2 gives ActionItem, and any
 * other value gives ActionTile.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.CommonUiKt;
import app.widgets.WidgetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int changed;

    /**
     * The argument order differs from the field order: the first int is the change flags and the
     * second is kind.
     */
    public ComposableDispatcher(int i, int i2, Function0 function0Lambda) {
        this.kind = i2;
        this.onClick = function0Lambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is set on the saved flags before they pass through updateChangedFlags, and
                // the result becomes the composable's flags argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.ActionButton(this.onClick, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.ActionButton(this.onClick, composer, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommonUiKt.ActionItem(this.onClick, composer, updateChangedFlags3);
                break;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WidgetsKt.ActionTile(this.onClick, composer, updateChangedFlags4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
