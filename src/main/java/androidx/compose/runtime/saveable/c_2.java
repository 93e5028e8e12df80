/*
 * A parameterless callback that hands its captured object to a static helper: kind 0 treats it as
 * a SaveableHolder, and any other kind treats it as a SaveableStateRegistryWrapper. The helper's
 * result is returned as is.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int b;
    public final Object c;

    public c_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return SaveableHolder.a((SaveableHolder) this.c);
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.c);
        }
    }
}
