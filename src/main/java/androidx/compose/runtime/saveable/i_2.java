/*
 * A capture-free parameterless factory: kind 0 returns SaveableStateHolderKt.a and any other kind
 * returns SaveableStateRegistryKt.a, so the only state an instance holds is its kind code.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int b;

    public i_2(int kind) {
        this.b = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
