/*
 * A two-argument composable callback with one captured object and captured flags. Kind 0 hands a
 * content lambda, the flags and the incoming Composer and Integer to EffectsKt.a. Any other kind
 * renders SearchEngineRow.Label with the captured text and returns Unit.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.SearchEngineRow;

public final class i_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object d;
    public final int c;

    /**
     * The parameters come in the order target, flags, kind; changed is stored in c, not d.
     */
    public i_2(Object target, int changed, int kind) {
        this.b = kind;
        this.d = target;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i;
        switch (this.b) {
            case 0:
                Function2 content = (Function2) this.d;
                i = this.c;
                return EffectsKt.a(content, i, (Composer) first, ((Integer) second).intValue());
            default:
                String text = (String) this.d;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming Integer is ignored here; the captured flags, with bit 0 set, go
                // through updateChangedFlags.
                SearchEngineRow.Label(text, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
        }
    }
}
