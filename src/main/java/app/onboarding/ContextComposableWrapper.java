package app.onboarding;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes SetupSection when kind is 0, and AboutSection for any other kind, with the context it
 * captured.
 */
public final class ContextComposableWrapper implements Function2 {
    public final int kind;
    public final Context context;
    public final int changed;

    public ContextComposableWrapper(Context context, int i, int i2) {
        this.kind = i2;
        this.context = context;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing in 1 forces this call to recompose. updateChangedFlags then turns the
                // caller's changed bits into the form the callee expects.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.SetupSection(this.context, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainScreenKt.AboutSection(this.context, composer, updateChangedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
