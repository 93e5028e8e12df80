/*
 * A capture-free one-argument callback: kind 0 casts the value to Map for
 * SaveableStateHolderImpl.a, and any other kind passes it uncast to SaverKt.b.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int b;

    public h_2(int kind) {
        this.b = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.b) {
            case 0:
                return SaveableStateHolderImpl.a((Map) value);
            default:
                return SaverKt.b(value);
        }
    }
}
