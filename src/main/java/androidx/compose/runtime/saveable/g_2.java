/*
 * A capture-free two-argument callback. The first argument is cast to SaverScope before the
 * switch; kind 0 then forwards a SaveableStateHolderImpl to SaveableStateHolderImpl.b, and any
 * other kind forwards the untyped value to SaverKt.a.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final int b;

    public g_2(int kind) {
        this.b = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.b;
        // Casting ahead of the switch means a wrong first argument fails for both kinds.
        SaverScope scope = (SaverScope) first;
        switch (kind) {
            case 0:
                return SaveableStateHolderImpl.b(scope, (SaveableStateHolderImpl) second);
            default:
                return SaverKt.a(scope, second);
        }
    }
}
