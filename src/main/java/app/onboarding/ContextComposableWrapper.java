/*
 * Reruns a composable that takes a context, using the saved context and change flags: kind 0 gives
 * SetupSection, and any other value gives AboutSection. The int argument of invoke is ignored, and
 * bit 0 is set on the saved flags before updateChangedFlags.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ContextComposableWrapper implements Function2 {
    public final int kind;
    public final Context context;
    public final int changed;

    /**
     * The constructor order is context, flags, kind, which differs from the field order.
     */
    public ContextComposableWrapper(Context context, int changed, int kind) {
        this.kind = kind;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                MainScreenKt.SetupSection(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                MainScreenKt.AboutSection(this.context, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
