/*
 * A one-argument callback over a captured target. Kind 0 passes a SaveableStateHolderImpl and the
 * value to SaveableStateHolderImpl.d. Any other kind passes a Function1 and the value, cast to
 * List, to MapSaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public d_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.b;
        Object target = this.c;
        switch (kind) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) target, value);
            default:
                // A non-List value fails this cast with ClassCastException.
                return MapSaverKt.b((Function1) target, (List) value);
        }
    }
}
