/*
 * A parameterless provider that picks one of two static factories by kind: 0 calls
 * ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a, and any other value calls
 * ComputedProvidableCompositionLocal.a, returning the result unchanged.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    // Selects which lambda body invoke runs.
    public final int b;

    public a_2(int kind) {
        this.b = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
            default:
                return ComputedProvidableCompositionLocal.a();
        }
    }
}
